/*
 * Converts TaskFertilizersPesticides objects to and from JSON through Jackson's streaming API, for
 * use by LoganSquare. parse steps through one object and routes each field to parseField.
 * parseField sets the matching property or defers to the AbstractTransactionEntity mapper held in
 * the companion. serialize writes the class's own properties first and then lets that parent
 * mapper append the inherited ones within the same braces.
 */
package com.lanterel.acresquare.core.models

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

// Class name follows LoganSquare's "$$JsonObjectMapper" lookup convention
class `TaskFertilizersPesticides$$JsonObjectMapper` :
    JsonMapper<TaskFertilizersPesticides>() {
    /**
     * Declares IOException so that Java callers must handle read failures coming from the parser.
     */
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): TaskFertilizersPesticides? {
        val instance = TaskFertilizersPesticides()
        // Advances only when the parser has not started; a non-object value is skipped and null is
        // returned.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // skipChildren after each field discards any nested value that parseField left unread, so
        // the loop stays on field boundaries.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(
        instance: TaskFertilizersPesticides,
        fieldName: String?,
        jsonParser: JsonParser
    ) {
        // Every integer here goes through valueAsInt, so a JSON null or non-numeric value becomes
        // 0 with no null state; strings become null for a JSON null.
        when (fieldName) {
            "agroChemicalId" -> instance.agroChemicalId = jsonParser.valueAsInt
            "agroChemicalTypeId" -> instance.agroChemicalTypeId = jsonParser.valueAsInt
            "applicationScheduleName" ->
                instance.applicationScheduleName = jsonParser.getValueAsString(null)
            "applicationScheduleNameTranslated" -> instance.applicationScheduleNameTranslated =
                jsonParser.getValueAsString(null)
            "applied" -> instance.applied = jsonParser.valueAsInt
            "endDate" -> instance.endDate = jsonParser.getValueAsString(null)
            "farmerCropApplicationId" -> instance.farmerCropApplicationId = jsonParser.valueAsInt
            "farmerCropId" -> instance.farmerCropId = jsonParser.valueAsInt
            "interval" -> instance.interval = jsonParser.valueAsInt
            "monthOfApplication" -> instance.monthOfApplication = jsonParser.getValueAsString(null)
            "startDate" -> instance.startDate = jsonParser.getValueAsString(null)
            else -> parentObjectMapper.parseField(instance, fieldName, jsonParser)
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        applications: TaskFertilizersPesticides,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        // With writeStartAndEnd false only the fields are written, for embedding in an enclosing
        // mapper's object.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // All six Int properties are written unconditionally, even when 0, while each string is
        // omitted when null.
        jsonGenerator.writeNumberField("agroChemicalId", applications.agroChemicalId)
        jsonGenerator.writeNumberField("agroChemicalTypeId", applications.agroChemicalTypeId)
        if (applications.applicationScheduleName != null) {
            jsonGenerator.writeStringField(
                "applicationScheduleName",
                applications.applicationScheduleName
            )
        }
        if (applications.applicationScheduleNameTranslated != null) {
            jsonGenerator.writeStringField(
                "applicationScheduleNameTranslated",
                applications.applicationScheduleNameTranslated
            )
        }
        jsonGenerator.writeNumberField("applied", applications.applied)
        if (applications.endDate != null) {
            jsonGenerator.writeStringField("endDate", applications.endDate)
        }
        jsonGenerator.writeNumberField(
            "farmerCropApplicationId",
            applications.farmerCropApplicationId
        )
        jsonGenerator.writeNumberField("farmerCropId", applications.farmerCropId)
        jsonGenerator.writeNumberField("interval", applications.interval)
        if (applications.monthOfApplication != null) {
            jsonGenerator.writeStringField(
                "monthOfApplication",
                applications.monthOfApplication
            )
        }
        if (applications.startDate != null) {
            jsonGenerator.writeStringField("startDate", applications.startDate)
        }
        // Passed false so the inherited fields join this object before it is closed.
        parentObjectMapper.serialize(applications, jsonGenerator, false)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        /**
         * Looked up once and reused by both parseField and serialize.
         */
        private val parentObjectMapper: JsonMapper<AbstractTransactionEntity> =
            LoganSquare.mapperFor(AbstractTransactionEntity::class.java)
    }
}
