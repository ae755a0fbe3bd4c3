/*
 * Converts Configuration to and from JSON through LoganSquare's JsonMapper contract, using a
 * Jackson streaming parser and generator. parse walks the fields of one JSON object and passes
 * each to parseField. parseField sets the matching property, or hands names it does not know to
 * the AbstractBaseEntity mapper. serialize writes this class's fields, then lets that same parent
 * mapper add its own fields inside the same object.
 */
package com.lanterel.acresquare.core.models

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare resolves generated mappers by this exact class name
class `Configuration$$JsonObjectMapper` : JsonMapper<Configuration>() {

    /**
     * Returns null when the input is not an object: a JSON array at the current position is
     * skipped whole and null comes back, while {} yields a Configuration with every default.
     */
    override fun parse(jsonParser: JsonParser): Configuration? {
        val `object` = Configuration()
        // A fresh parser has no current token yet, so it moves forward once; a parser a caller
        // already placed on START_OBJECT stays where it is.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass reads a field name, moves to its value and parses it; skipChildren then jumps
        // past any nested object or array that parseField left unread, so the next pass starts on
        // a field name.
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(`object`, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return `object`
    }

    /**
     * Names are matched exactly, so the mixed casing of tnCEnable, tnCText and tncLink must match
     * the JSON keys.
     */
    override fun parseField(instance: Configuration, fieldName: String?, jsonParser: JsonParser) {
        if ("acreSquareConfigurationId" == (fieldName)) {
            // valueAsInt gives 0 for values Jackson cannot convert, such as null or a non-numeric
            // string, so a bad value looks the same as the default.
            instance.acreSquareConfigurationId = jsonParser.valueAsInt
        } else if ("addPlotEnable" == (fieldName)) {
            instance.addPlotEnable = jsonParser.valueAsInt
        } else if ("alertEnable" == (fieldName)) {
            instance.alertEnable = jsonParser.valueAsInt
        } else if ("companyId" == (fieldName)) {
            instance.companyId = jsonParser.valueAsInt
        } else if ("imageName" == (fieldName)) {
            // getValueAsString(null) leaves the property null for a JSON null and for an object or
            // array value.
            instance.imageName = jsonParser.getValueAsString(null)
        } else if ("notificationEnable" == (fieldName)) {
            instance.notificationEnable = jsonParser.valueAsInt
        } else if ("resourceEnable" == (fieldName)) {
            instance.resourceEnable = jsonParser.valueAsInt
        } else if ("resourceLink" == (fieldName)) {
            instance.resourceLink = jsonParser.getValueAsString(null)
        } else if ("resourceName" == (fieldName)) {
            instance.resourceName = jsonParser.getValueAsString(null)
        } else if ("taskEnable" == (fieldName)) {
            instance.taskEnable = jsonParser.valueAsInt
        } else if ("tnCEnable" == (fieldName)) {
            instance.tnCEnable = jsonParser.valueAsInt
        } else if ("tnCText" == (fieldName)) {
            instance.tnCText = jsonParser.getValueAsString(null)
        } else if ("tncLink" == (fieldName)) {
            instance.tncLink = jsonParser.getValueAsString(null)
        } else {
            // Any other name goes to the base-entity mapper, which fills the inherited fields.
            parentObjectMapper.parseField(instance, fieldName, jsonParser)
        }
    }

    /**
     * Passing false for writeStartAndEnd lets a caller write these fields into an object it opened
     * itself, as this method does with the parent mapper.
     */
    override fun serialize(`object`: Configuration, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        jsonGenerator.writeNumberField("acreSquareConfigurationId", `object`.acreSquareConfigurationId)
        jsonGenerator.writeNumberField("addPlotEnable", `object`.addPlotEnable)
        jsonGenerator.writeNumberField("alertEnable", `object`.alertEnable)
        jsonGenerator.writeNumberField("companyId", `object`.companyId)
        // A null string is left out instead of being written as JSON null, while every Int field
        // is written, 0 included.
        if (`object`.imageName != null) {
            jsonGenerator.writeStringField("imageName", `object`.imageName)
        }
        jsonGenerator.writeNumberField("notificationEnable", `object`.notificationEnable)
        jsonGenerator.writeNumberField("resourceEnable", `object`.resourceEnable)
        if (`object`.resourceLink != null) {
            jsonGenerator.writeStringField("resourceLink", `object`.resourceLink)
        }
        if (`object`.resourceName != null) {
            jsonGenerator.writeStringField("resourceName", `object`.resourceName)
        }
        jsonGenerator.writeNumberField("taskEnable", `object`.taskEnable)
        jsonGenerator.writeNumberField("tnCEnable", `object`.tnCEnable)
        if (`object`.tnCText != null) {
            jsonGenerator.writeStringField("tnCText", `object`.tnCText)
        }
        if (`object`.tncLink != null) {
            jsonGenerator.writeStringField("tncLink", `object`.tncLink)
        }
        // The parent's fields come after this class's fields, and false keeps them inside the same
        // braces.
        parentObjectMapper.serialize(`object`, jsonGenerator, false)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {

        /**
         * Set up once with the companion object and shared by every instance of this mapper.
         */
        private val parentObjectMapper = LoganSquare.mapperFor(AbstractBaseEntity::class.java)
    }
}
