/*
 * Reads and writes UpdateAreaAudit as JSON with Jackson streaming tokens, for LoganSquare. parse
 * steps through one object's fields and hands each to parseField. parseField sets the matching
 * property and does nothing for names it does not know. serialize always writes both ids but
 * leaves out null properties. There is no parent mapper, so only these six properties are read or
 * written.
 */
package com.lanterel.acresquare.core.models

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

// LoganSquare resolves mappers by the "$$JsonObjectMapper" class name suffix.
class `UpdateAreaAudit$$JsonObjectMapper`:JsonMapper<UpdateAreaAudit> (){
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser?): UpdateAreaAudit? {
        var instance = UpdateAreaAudit()
        if (jsonParser!!.currentToken == null) {
            jsonParser.nextToken()
        }
        // Input that is not an object is skipped and yields null.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Skips the value of an unknown field, or any nested value left unread, so the next
            // token read is the next field name.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: UpdateAreaAudit?, fieldName: String?, jsonParser: JsonParser?) {
        if ("coordinates" == fieldName) {
            instance!!.coordinates = jsonParser!!.getValueAsString(null)
        }
        else if ("farmerCropId" == fieldName) {
            // The ids are non-null Ints with no null branch: a JSON null here becomes 0 through
            // Jackson's coercion.
            instance!!.farmerCropId = jsonParser!!.valueAsInt
        }
        else if ("landId" == fieldName) {
            instance!!.landId = jsonParser!!.valueAsInt
        }
        else if ("latitude" == fieldName) {
            // An explicit JSON null is stored as null; a missing field keeps the constructor
            // default of 0.0.
            instance!!.latitude = if (jsonParser!!.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsDouble else null
        }
        else if ("longitude" == fieldName) {
            instance!!.longitude = if (jsonParser!!.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsDouble else null
        }
        else if ("surveyArea" == fieldName) {
            instance!!.surveyArea = if (jsonParser!!.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsDouble else null
        }
    }

    @Throws(IOException::class)
    override fun serialize(updateAreaAudit: UpdateAreaAudit?, jsonGenerator: JsonGenerator?, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator!!.writeStartObject()
        }
        if (updateAreaAudit!!.coordinates != null) {
            jsonGenerator!!.writeStringField("coordinates", updateAreaAudit!!.coordinates)
        }
        // The ids are written unconditionally, so a default object still emits farmerCropId 0 and
        // landId 0.
        jsonGenerator!!.writeNumberField("farmerCropId", updateAreaAudit!!.farmerCropId)
        jsonGenerator!!.writeNumberField("landId", updateAreaAudit!!.landId)
        // Null coordinates, position and area are omitted. A round trip therefore turns a null
        // latitude, longitude or surveyArea into 0.0.
        if (updateAreaAudit!!.latitude != null) {
            jsonGenerator!!.writeNumberField("latitude", updateAreaAudit!!.latitude!!)
        }
        if (updateAreaAudit!!.longitude != null) {
            jsonGenerator!!.writeNumberField("longitude", updateAreaAudit!!.longitude!!)
        }
        if (updateAreaAudit!!.surveyArea != null) {
            jsonGenerator!!.writeNumberField("surveyArea", updateAreaAudit!!.surveyArea!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator!!.writeEndObject()
        }
    }

}
