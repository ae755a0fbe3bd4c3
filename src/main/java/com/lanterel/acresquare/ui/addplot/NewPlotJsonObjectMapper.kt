/*
 * Converts NewPlot to and from JSON with Jackson's streaming parser and generator, as a
 * LoganSquare JsonMapper. parse walks the fields of one object and hands each value to parseField,
 * which matches the key and stores the converted value on a fresh instance; unknown keys leave the
 * instance untouched. serialize writes the same keys back, leaving out null strings and null
 * nullable ids while always writing the Int and Boolean fields.
 */
package com.lanterel.acresquare.ui.addplot

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// Name must match the LoganSquare mapper lookup convention.
class `NewPlot$$JsonObjectMapper` : JsonMapper<NewPlot>() {
    /**
     * Returns null, having skipped the value, when the parser is not on or just before the start
     * of an object; otherwise returns a NewPlot filled from the object's fields.
     */
    override fun parse(jsonParser: JsonParser): NewPlot? {
        val instance = NewPlot()
        // A parser that has not been read yet has no current token, so it is advanced once to
        // reach the first one.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        // A scalar, array or JSON null is not a plot; skipChildren moves past an array's contents
        // so the caller's stream stays aligned, and does nothing for a scalar.
        if (jsonParser.getCurrentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass lands on a FIELD_NAME, and the nextToken inside the loop then moves onto its
        // value before parseField reads it.
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // If the value was an object or array that parseField did not consume, such as an
            // unknown key holding {"a":1}, this jumps to its closing token so the next loop step
            // lands on the following field name.
            jsonParser.skipChildren()
        }
        return instance
    }

    /**
     * Literals are compared on the left, so a null fieldName matches no branch, and unlisted keys
     * leave the instance's defaults in place.
     */
    override fun parseField(instance: NewPlot, fieldName: String?, jsonParser: JsonParser) {
        if ("address" == fieldName) {
            // getValueAsString(null) gives null for a JSON null, so the nullable string stays null
            // instead of becoming text.
            instance.address = jsonParser.getValueAsString(null)
        } else if ("areaUnitId" == fieldName) {
            // The VALUE_NULL check keeps null distinct from 0, because getValueAsInt() returns 0
            // for a JSON null; "areaUnitId": null stores null, "areaUnitId": 3 stores 3.
            instance.areaUnitId = if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("countryGeoId" == fieldName) {
            // Non-nullable Int fields take getValueAsInt() directly, so a JSON null or an
            // unreadable value becomes 0, while a numeric string such as "12" becomes 12.
            instance.countryGeoId = jsonParser.getValueAsInt()
        } else if ("countryName" == fieldName) {
            instance.countryName = jsonParser.getValueAsString(null)
        } else if ("cropId" == fieldName) {
            instance.cropId = jsonParser.getValueAsInt()
        } else if ("cropName" == fieldName) {
            instance.cropName = jsonParser.getValueAsString(null)
        } else if ("cropTypeId" == fieldName) {
            instance.cropTypeId = jsonParser.getValueAsInt()
        } else if ("cropTypeName" == fieldName) {
            instance.cropTypeName = jsonParser.getValueAsString(null)
        } else if ("districtGeoId" == fieldName) {
            instance.districtGeoId = jsonParser.getValueAsInt()
        } else if ("districtName" == fieldName) {
            instance.districtName = jsonParser.getValueAsString(null)
        } else if ("districtPresent" == fieldName) {
            // getValueAsBoolean() gives false for a JSON null or anything it cannot read as true.
            instance.districtPresent = jsonParser.getValueAsBoolean()
        } else if ("geoId" == fieldName) {
            instance.geoId = jsonParser.getValueAsInt()
        } else if ("sowingArea" == fieldName) {
            instance.sowingArea = jsonParser.getValueAsString(null)
        } else if ("sowingAreaHint" == fieldName) {
            instance.sowingAreaHint = jsonParser.getValueAsString(null)
        } else if ("sowingDate" == fieldName) {
            instance.sowingDate = jsonParser.getValueAsString(null)
        } else if ("sowingDateHint" == fieldName) {
            instance.sowingDateHint = jsonParser.getValueAsString(null)
        } else if ("sowingDateLocal" == fieldName) {
            instance.sowingDateLocal = jsonParser.getValueAsString(null)
        } else if ("stateGeoId" == fieldName) {
            instance.stateGeoId = jsonParser.getValueAsInt()
        } else if ("stateName" == fieldName) {
            instance.stateName = jsonParser.getValueAsString(null)
        } else if ("statePresent" == fieldName) {
            instance.statePresent = jsonParser.getValueAsBoolean()
        } else if ("subVarietyId" == fieldName) {
            // Same null check as areaUnitId, so an explicit JSON null is stored as null rather
            // than 0.
            instance.subVarietyId =
                if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("subVarietyName" == fieldName) {
            instance.subVarietyName = jsonParser.getValueAsString(null)
        } else if ("isSubVarietyPresent" == fieldName) {
            // The JSON key keeps the "is" prefix of the Kotlin property, matching what serialize
            // writes.
            instance.isSubVarietyPresent = jsonParser.getValueAsBoolean()
        } else if ("townGeoId" == fieldName) {
            instance.townGeoId = jsonParser.getValueAsInt()
        } else if ("townName" == fieldName) {
            instance.townName = jsonParser.getValueAsString(null)
        } else if ("townPresent" == fieldName) {
            instance.townPresent = jsonParser.getValueAsBoolean()
        }
    }

    /**
     * When writeStartAndEnd is false the fields are written into an object the caller has already
     * opened, and the caller writes the braces.
     */
    override fun serialize(
        newPlot: NewPlot,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Null strings are left out instead of written as JSON null; parsing the output leaves
        // those fields at their null defaults.
        if (newPlot.address != null) {
            jsonGenerator.writeStringField("address", newPlot.address)
        }
        if (newPlot.areaUnitId != null) {
            // A null id is carried only by the key's absence, and parse then leaves the field at
            // its constructor default of 0, not null.
            jsonGenerator.writeNumberField("areaUnitId", newPlot.areaUnitId!!.toInt())
        }
        // Int and Boolean fields are always written, so values of 0 and false appear explicitly in
        // the output.
        jsonGenerator.writeNumberField("countryGeoId", newPlot.countryGeoId)
        if (newPlot.countryName != null) {
            jsonGenerator.writeStringField("countryName", newPlot.countryName)
        }
        jsonGenerator.writeNumberField("cropId", newPlot.cropId)
        if (newPlot.cropName != null) {
            jsonGenerator.writeStringField("cropName", newPlot.cropName)
        }
        jsonGenerator.writeNumberField("cropTypeId", newPlot.cropTypeId)
        if (newPlot.cropTypeName != null) {
            jsonGenerator.writeStringField("cropTypeName", newPlot.cropTypeName)
        }
        jsonGenerator.writeNumberField("districtGeoId", newPlot.districtGeoId)
        if (newPlot.districtName != null) {
            jsonGenerator.writeStringField("districtName", newPlot.districtName)
        }
        jsonGenerator.writeBooleanField("districtPresent", newPlot.districtPresent)
        jsonGenerator.writeNumberField("geoId", newPlot.geoId)
        if (newPlot.sowingArea != null) {
            jsonGenerator.writeStringField("sowingArea", newPlot.sowingArea)
        }
        if (newPlot.sowingAreaHint != null) {
            jsonGenerator.writeStringField("sowingAreaHint", newPlot.sowingAreaHint)
        }
        if (newPlot.sowingDate != null) {
            jsonGenerator.writeStringField("sowingDate", newPlot.sowingDate)
        }
        if (newPlot.sowingDateHint != null) {
            jsonGenerator.writeStringField("sowingDateHint", newPlot.sowingDateHint)
        }
        if (newPlot.sowingDateLocal != null) {
            jsonGenerator.writeStringField("sowingDateLocal", newPlot.sowingDateLocal)
        }
        jsonGenerator.writeNumberField("stateGeoId", newPlot.stateGeoId)
        if (newPlot.stateName != null) {
            jsonGenerator.writeStringField("stateName", newPlot.stateName)
        }
        jsonGenerator.writeBooleanField("statePresent", newPlot.statePresent)
        if (newPlot.subVarietyId != null) {
            jsonGenerator.writeNumberField("subVarietyId", newPlot.subVarietyId!!.toInt())
        }
        if (newPlot.subVarietyName != null) {
            jsonGenerator.writeStringField("subVarietyName", newPlot.subVarietyName)
        }
        // Written under the same "isSubVarietyPresent" key that parseField reads.
        jsonGenerator.writeBooleanField("isSubVarietyPresent", newPlot.isSubVarietyPresent)
        jsonGenerator.writeNumberField("townGeoId", newPlot.townGeoId)
        if (newPlot.townName != null) {
            jsonGenerator.writeStringField("townName", newPlot.townName)
        }
        jsonGenerator.writeBooleanField("townPresent", newPlot.townPresent)
        // The object is closed only when this call opened it, keeping the braces balanced for an
        // embedding caller.
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
