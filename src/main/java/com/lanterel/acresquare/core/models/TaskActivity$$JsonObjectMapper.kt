/*
 * Converts TaskActivity objects to and from JSON with Jackson's streaming parser and generator, in
 * the form LoganSquare expects of a mapper. parse walks one JSON object field by field and hands
 * each name to parseField. parseField fills the matching property and passes any other name to the
 * shared AbstractTransactionEntity mapper. serialize writes this class's own properties, then asks
 * that same parent mapper to add the inherited ones inside the same object.
 */
package com.lanterel.acresquare.core.models

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// Class name follows LoganSquare's "$$JsonObjectMapper" lookup convention
class `TaskActivity$$JsonObjectMapper` : JsonMapper<TaskActivity>() {
    override fun parse(jsonParser: JsonParser): TaskActivity? {
        val instance = TaskActivity()
        // A fresh parser has no current token, so one step reaches the opening brace; any value
        // that is not an object is skipped and yields null rather than an empty instance.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass reads a field name, steps to its value and lets parseField consume it;
        // skipChildren then skips any nested value left unread, so the loop lands on the next
        // name.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: TaskActivity, fieldName: String?, jsonParser: JsonParser) {
        // Only activityIntervalDays checks for JSON null, so it can stay null while the other
        // integers read 0, e.g. "closed": null gives 0; JSON null strings become null, and unknown
        // names go to the parent mapper.
        when (fieldName) {
            "activityDesc" -> instance.activityDesc = jsonParser.getValueAsString(null)
            "activityDescTranslated" -> instance.activityDescTranslated =
                jsonParser.getValueAsString(null)
            "activityId" -> instance.activityId = jsonParser.valueAsInt
            "activityIntervalDays" -> instance.activityIntervalDays =
                if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
            "activityName" -> instance.activityName = jsonParser.getValueAsString(null)
            "activityNameTranslated" -> instance.activityNameTranslated =
                jsonParser.getValueAsString(null)
            "closed" -> instance.closed = jsonParser.valueAsInt
            "expectedClosureDate" -> instance.expectedClosureDate = jsonParser.getValueAsString(null)
            "expectedStartDate" -> instance.expectedStartDate = jsonParser.getValueAsString(null)
            "farmerCropId" -> instance.farmerCropId = jsonParser.valueAsInt
            "suggestions" -> instance.suggestions = jsonParser.getValueAsString(null)
            "suggestionsTranslated" -> instance.suggestionsTranslated =
                jsonParser.getValueAsString(null)
            else -> parentObjectMapper.parseField(instance, fieldName, jsonParser)
        }
    }

    /**
     * With writeStartAndEnd false only the fields are written, which lets an enclosing mapper
     * embed them in its own object.
     */
    override fun serialize(
        task: TaskActivity,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Null strings are omitted rather than written as null, while Int properties are always
        // written, so a default instance still emits activityId, closed and farmerCropId as 0.
        if (task.activityDesc != null) {
            jsonGenerator.writeStringField("activityDesc", task.activityDesc)
        }
        if (task.activityDescTranslated != null) {
            jsonGenerator.writeStringField(
                "activityDescTranslated",
                task.activityDescTranslated
            )
        }
        jsonGenerator.writeNumberField("activityId", task.activityId)
        if (task.activityIntervalDays != null) {
            jsonGenerator.writeNumberField("activityIntervalDays", task.activityIntervalDays!!)
        }
        if (task.activityName != null) {
            jsonGenerator.writeStringField("activityName", task.activityName)
        }
        if (task.activityNameTranslated != null) {
            jsonGenerator.writeStringField(
                "activityNameTranslated",
                task.activityNameTranslated
            )
        }
        jsonGenerator.writeNumberField("closed", task.closed)
        if (task.expectedClosureDate != null) {
            jsonGenerator.writeStringField(
                "expectedClosureDate",
                task.expectedClosureDate
            )
        }
        if (task.expectedStartDate != null) {
            jsonGenerator.writeStringField("expectedStartDate", task.expectedStartDate)
        }
        jsonGenerator.writeNumberField("farmerCropId", task.farmerCropId)
        if (task.suggestions != null) {
            jsonGenerator.writeStringField("suggestions", task.suggestions)
        }
        if (task.suggestionsTranslated != null) {
            jsonGenerator.writeStringField(
                "suggestionsTranslated",
                task.suggestionsTranslated
            )
        }
        // Called with false so the inherited fields land inside this object's braces, before the
        // closing brace is written.
        parentObjectMapper.serialize(task, jsonGenerator, false)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        /**
         * Resolved once and shared by every parse and serialize call.
         */
        private val parentObjectMapper: JsonMapper<AbstractTransactionEntity> =
            LoganSquare.mapperFor(AbstractTransactionEntity::class.java)
    }
}
