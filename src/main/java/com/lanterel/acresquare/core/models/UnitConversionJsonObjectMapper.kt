/*
 * Converts UnitConversion objects to and from JSON with Jackson streaming tokens, for LoganSquare.
 * parse walks one JSON object field by field and hands each name and value to parseField.
 * parseField fills the four unit fields and sends every other name to the AbstractBaseEntity
 * mapper. serialize writes the non-null unit fields, then lets that same mapper append the
 * inherited fields into the same JSON object.
 */
package com.lanterel.acresquare.core.models

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

// LoganSquare resolves mappers by the "$$JsonObjectMapper" class name suffix.
class `UnitConversion$$JsonObjectMapper`:JsonMapper<UnitConversion> (){

    companion object{
        /**
         * Shared by parseField and serialize, so inherited fields are read and written the same
         * way.
         */
        private val parentObjectMapper = LoganSquare.mapperFor(AbstractBaseEntity::class.java)
    }

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser?): UnitConversion? {
        var instance = UnitConversion()
        if (jsonParser!!.currentToken == null) {
            jsonParser.nextToken()
        }
        // Input that is not an object, such as an array, is skipped whole and gives null rather
        // than an empty instance.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // If parseField left an object or array value unread, this skips past it, so the loop
            // resumes at the next field name.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: UnitConversion?, fieldName: String?, jsonParser: JsonParser?) {
        if ("conversionFactor" == fieldName) {
            // An explicit JSON null stores null; otherwise Jackson coerces the value, for example
            // the string "2.5" becomes 2.5.
            instance!!.conversionFactor  = (if (jsonParser!!.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsDouble else null)
        }
        else if ("unitDescription" == fieldName) {
            // Gives null for a JSON null and for an object or array value.
            instance!!.unitDescription  = jsonParser!!.getValueAsString(null)
        }
        else if ("unitId" == fieldName) {
            instance!!.unitId  = (if (jsonParser!!.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null)
        }
        else if ("unitName" == fieldName) {
            instance!!.unitName  = jsonParser!!.getValueAsString(null)
        }
        else {
            // Names not handled here go to the AbstractBaseEntity mapper.
            parentObjectMapper.parseField(instance, fieldName, jsonParser)
        }
    }

    @Throws(IOException::class)
    override fun serialize(unitConversion: UnitConversion?, jsonGenerator: JsonGenerator?, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator!!.writeStartObject()
        }

        // Null fields are left out rather than written as JSON null, so parsing the output back
        // leaves them at the constructor defaults, for example conversionFactor 0.0.
        if (unitConversion!!.conversionFactor != null) {
            jsonGenerator!!.writeNumberField("conversionFactor", unitConversion!!.conversionFactor!!)
        }
        if (unitConversion!!.unitDescription != null) {
            jsonGenerator!!.writeStringField("unitDescription", unitConversion!!.unitDescription
            )
        }
        if (unitConversion!!.unitId != null) {
            jsonGenerator!!.writeNumberField("unitId", unitConversion!!.unitId!!)
        }
        if (unitConversion!!.unitName != null) {
            jsonGenerator!!.writeStringField("unitName", unitConversion!!.unitName
            )
        }
        // Passing false makes the parent write its fields inside this object instead of opening a
        // second one.
        parentObjectMapper.serialize(unitConversion as AbstractBaseEntity, jsonGenerator, false)
        if (writeStartAndEnd) {
            jsonGenerator!!.writeEndObject()
        }
    }

}
