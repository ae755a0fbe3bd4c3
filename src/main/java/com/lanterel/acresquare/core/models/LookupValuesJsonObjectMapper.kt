/*
 * Maps LookupValues to and from JSON. parse positions the parser on an object and feeds each field
 * to parseField, which sets the eight own properties and passes every other name to the shared
 * AbstractBaseEntity mapper. serialize mirrors this: it writes the own fields in declaration
 * order, then has the parent mapper write its fields into the same object.
 */
package com.lanterel.acresquare.core.models

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

// LoganSquare finds this mapper by its class name
class `LookupValues$$JsonObjectMapper` : JsonMapper<LookupValues>() {
    /**
     * Declared so that Java callers see the checked IOException that Jackson's parser and
     * generator can raise.
     */
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): LookupValues? {
        // Built before the token check, so it is discarded when the input is not an object.
        val instance = LookupValues()
        // A fresh parser has no current token yet; one step puts it on the first token.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // Non-object input is skipped and returns null.
        if (jsonParser.currentToken !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each turn starts on a field name, and the loop stops at the closing brace of this
        // object.
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            // Moves off the field name onto its value so that parseField reads the value.
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Skips nested structures left unread so the next token is a field name or END_OBJECT.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: LookupValues, fieldName: String, jsonParser: JsonParser) {
        if ("longCode" == fieldName) {
            // JSON null, objects and arrays give null; numbers and booleans are returned as their
            // text.
            instance.longCode = jsonParser.getValueAsString(null)
        } else if ("longCodeTrn" == fieldName) {
            instance.longCodeTrn = jsonParser.getValueAsString(null)
        } else if ("lookupValueId" == fieldName) {
            // Null or non-numeric input becomes 0 through valueAsInt.
            instance.lookupValueId = jsonParser.valueAsInt
        } else if ("shortCode" == fieldName) {
            instance.shortCode = jsonParser.getValueAsString(null)
        } else if ("shortCodeTrn" == fieldName) {
            instance.shortCodeTrn = jsonParser.getValueAsString(null)
        } else if ("tableName" == fieldName) {
            instance.tableName = jsonParser.getValueAsString(null)
        } else if ("values" == fieldName) {
            instance.values = jsonParser.getValueAsString(null)
        } else if ("valuesTrn" == fieldName) {
            instance.valuesTrn = jsonParser.getValueAsString(null)
        } else {
            // Fields not declared here, including base-entity fields, go to the AbstractBaseEntity
            // mapper.
            parentObjectMapper.parseField(instance, fieldName, jsonParser)
        }
    }

    /**
     * Null strings are omitted; lookupValueId is always written, even as 0.
     */
    @Throws(IOException::class)
    override fun serialize(obj: LookupValues, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // False when a caller has already opened the object and will close it, as this mapper does
        // for the parent mapper.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (null != obj.longCode) {
            jsonGenerator.writeStringField("longCode", obj.longCode)
        }
        if (null != obj.longCodeTrn) {
            jsonGenerator.writeStringField("longCodeTrn", obj.longCodeTrn)
        }
        jsonGenerator.writeNumberField("lookupValueId", obj.lookupValueId)
        if (null != obj.shortCode) {
            jsonGenerator.writeStringField("shortCode", obj.shortCode)
        }
        if (null != obj.shortCodeTrn) {
            jsonGenerator.writeStringField("shortCodeTrn", obj.shortCodeTrn)
        }
        if (null != obj.tableName) {
            jsonGenerator.writeStringField("tableName", obj.tableName)
        }
        if (null != obj.values) {
            jsonGenerator.writeStringField("values", obj.values)
        }
        if (null != obj.valuesTrn) {
            jsonGenerator.writeStringField("valuesTrn", obj.valuesTrn)
        }
        // Base fields are appended inside the same object because writeStartAndEnd is false.
        parentObjectMapper.serialize(obj, jsonGenerator, false)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    private companion object {
        /**
         * Looked up once and shared by every instance of this mapper.
         */
        val parentObjectMapper: JsonMapper<AbstractBaseEntity> = LoganSquare.mapperFor(AbstractBaseEntity::class.java)
    }
}
