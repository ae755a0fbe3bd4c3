/*
 * Converts OnBoardingResponse to and from JSON using the LoganSquare JsonMapper contract and
 * Jackson's streaming tokens. parse uses the same field-by-field object loop as the other mapper
 * and fills languageCode and status by name. serialize writes whichever of those two fields is
 * non-null.
 */
package com.lanterel.acresquare.core.models

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `OnBoardingResponse$$JsonObjectMapper` : JsonMapper<OnBoardingResponse>() {
    override fun parse(jsonParser: JsonParser): OnBoardingResponse? {
        val instanceClasssObjectMapper = OnBoardingResponse()
        // A null current token means the parser has not been advanced yet, so it is stepped onto
        // the first token.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instanceClasssObjectMapper, fieldName, jsonParser)
            // Skipping any nested value that was left unread keeps the loop positioned on field
            // names.
            jsonParser.skipChildren()
        }
        return instanceClasssObjectMapper
    }

    override fun parseField(`object`: OnBoardingResponse, fieldName: String?, jsonParser: JsonParser) {
        // There is no parent mapper here, so names other than these two are ignored, and parse
        // skips their values.
        when (fieldName) {
            "languageCode" -> `object`.languageCode = jsonParser.getValueAsString(null)
            "status" -> `object`.status = jsonParser.getValueAsString(null)
        }
    }

    override fun serialize(`object`: OnBoardingResponse, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Only null is left out; the constructor default "" is written as an empty string.
        if (`object`.languageCode != null) {
            jsonGenerator.writeStringField("languageCode", `object`.languageCode)
        }
        if (`object`.status != null) {
            jsonGenerator.writeStringField("status", `object`.status)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
