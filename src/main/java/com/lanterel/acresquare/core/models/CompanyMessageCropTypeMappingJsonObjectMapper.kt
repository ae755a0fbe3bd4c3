/*
 * Maps CompanyMessageCropTypeMapping to and from a JSON object for LoganSquare. It handles the
 * three int ids directly, treats cropTypeId as a nullable number, and hands all other fields to
 * the shared AbstractBaseEntity mapper in both directions.
 */
package com.lanterel.acresquare.core.models

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

// LoganSquare finds this mapper by its class name
class `CompanyMessageCropTypeMapping$$JsonObjectMapper` : JsonMapper<CompanyMessageCropTypeMapping>() {
    /**
     * Yields null for any non-object value; otherwise each field name is followed by a step onto
     * its value, then parseField, then a skip over any nested content left unread.
     */
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): CompanyMessageCropTypeMapping? {
        val instance = CompanyMessageCropTypeMapping()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: CompanyMessageCropTypeMapping, fieldName: String, jsonParser: JsonParser) {
        if ("companyId" == fieldName) {
            instance.companyId = jsonParser.valueAsInt
        } else if ("companyMessageCropTypeMappingId" == fieldName) {
            instance.companyMessageCropTypeMappingId = jsonParser.valueAsInt
        } else if ("companyMessageId" == fieldName) {
            instance.companyMessageId = jsonParser.valueAsInt
        } else if ("cropTypeId" == fieldName) {
            // Checked before valueAsInt, which would turn JSON null into 0, so that null stays
            // distinct from a real 0.
            instance.cropTypeId = if (jsonParser.currentToken == JsonToken.VALUE_NULL) null else jsonParser.valueAsInt
        } else {
            parentObjectMapper.parseField(instance, fieldName, jsonParser)
        }
    }

    @Throws(IOException::class)
    override fun serialize(obj: CompanyMessageCropTypeMapping, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        jsonGenerator.writeNumberField("companyId", obj.companyId)
        jsonGenerator.writeNumberField("companyMessageCropTypeMappingId", obj.companyMessageCropTypeMappingId)
        jsonGenerator.writeNumberField("companyMessageId", obj.companyMessageId)
        // A null cropTypeId writes no key at all; the !! is needed because a var property cannot
        // be smart-cast, and the check above guards it.
        if (obj.cropTypeId != null) {
            jsonGenerator.writeNumberField("cropTypeId", obj.cropTypeId!!)
        }
        // Parent fields are appended into this same object before it is closed.
        parentObjectMapper.serialize(obj, jsonGenerator, false)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    /**
     * The shared parent mapper, obtained from LoganSquare once.
     */
    private companion object {
        val parentObjectMapper: JsonMapper<AbstractBaseEntity> = LoganSquare.mapperFor(AbstractBaseEntity::class.java)
    }
}
