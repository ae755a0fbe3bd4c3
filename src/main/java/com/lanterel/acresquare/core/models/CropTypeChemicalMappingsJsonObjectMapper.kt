/*
 * Maps CropTypeChemicalMappings to and from JSON with LoganSquare's JsonMapper contract. parse
 * reads one object field by field through parseField, and serialize writes the three id fields
 * before passing control to the AbstractBaseEntity mapper for the inherited fields. Both
 * directions depend on that parent mapper, which the companion object holds once.
 */
package com.lanterel.acresquare.core.models

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare resolves generated mappers by this exact class name
class `CropTypeChemicalMappings$$JsonObjectMapper` : JsonMapper<CropTypeChemicalMappings>() {

    /**
     * A token that does not start an object, such as null or a number, is skipped and gives null
     * instead of an instance.
     */
    override fun parse(jsonParser: JsonParser): CropTypeChemicalMappings? {
        val `object` = CropTypeChemicalMappings()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // skipChildren after each field drops nested values that parseField did not read, so the
        // loop stays on field names.
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(`object`, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return `object`
    }

    override fun parseField(instance: CropTypeChemicalMappings, fieldName: String?, jsonParser: JsonParser) {
        if ("agroChemicalId" == (fieldName)) {
            // A missing key leaves the id at 0, the same value valueAsInt returns for a value it
            // cannot convert.
            instance.agroChemicalId = jsonParser.valueAsInt
        } else if ("cropTypeChemicalId" == (fieldName)) {
            instance.cropTypeChemicalId = jsonParser.valueAsInt
        } else if ("cropTypeId" == (fieldName)) {
            instance.cropTypeId = jsonParser.valueAsInt
        } else {
            // Names other than the three ids go to the base-entity mapper.
            parentObjectMapper.parseField(instance, fieldName, jsonParser)
        }
    }

    override fun serialize(`object`: CropTypeChemicalMappings, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        jsonGenerator.writeNumberField("agroChemicalId", `object`.agroChemicalId)
        jsonGenerator.writeNumberField("cropTypeChemicalId", `object`.cropTypeChemicalId)
        jsonGenerator.writeNumberField("cropTypeId", `object`.cropTypeId)
        // Called with false so the parent's fields land inside this object's braces.
        parentObjectMapper.serialize(`object`, jsonGenerator, false)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {

        private val parentObjectMapper = LoganSquare.mapperFor(AbstractBaseEntity::class.java)
    }
}
