/*
 * Converts TaskInputPlans, a pair of nested lists, to and from JSON through LoganSquare mappers.
 * parse reads one object and hands each field to parseField. parseField turns an array under
 * "agroChemicalDTOList" or "taskDetailsDTOS" into a list by delegating every element to that
 * element type's own mapper. serialize mirrors this, writing each non-null list as an array of
 * objects under the same JSON names. No parent mapper is involved, since TaskInputPlans does not
 * extend AbstractTransactionEntity.
 */
package com.lanterel.acresquare.core.models

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// Class name follows LoganSquare's "$$JsonObjectMapper" lookup convention
class `TaskInputPlans$$JsonObjectMapper` : JsonMapper<TaskInputPlans>() {
    override fun parse(jsonParser: JsonParser): TaskInputPlans? {
        val instance = TaskInputPlans()
        // Same entry logic as the other mappers: step once on a fresh parser, and return null for
        // a non-object value.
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
            parseField(instance, fieldName, jsonParser)
            // parseField does not handle unknown fields, so this skip is what discards their
            // nested values.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(
        instance: TaskInputPlans,
        fieldName: String?,
        jsonParser: JsonParser
    ) {
        // JSON names differ from property names, e.g. "taskDetailsDTOS" fills taskInputList; any
        // other name is ignored.
        when (fieldName) {
            "agroChemicalDTOList" -> if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                val list = ArrayList<AgroChemicalInput>()
                // Each nextToken lands on an element's START_OBJECT, which the element mapper
                // parses up to its END_OBJECT, so the loop ends on this array's END_ARRAY.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    list.add(COM_LANTEREL_ACRESQUARE_CORE_MODELS_AGROCHEMICALINPUT__JSONOBJECTMAPPER.parse(
                        jsonParser
                    ))
                }
                instance.agroChemicalList = list
            } else {
                // A JSON null or any non-array value clears the list instead of failing.
                instance.agroChemicalList = null
            }
            "taskDetailsDTOS" -> if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                val list = ArrayList<TaskFertilizersPesticides>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    list.add(COM_LANTEREL_ACRESQUARE_CORE_MODELS_TASKFERTILIZERSPESTICIDES__JSONOBJECTMAPPER.parse(
                        jsonParser
                    ))
                }
                instance.taskInputList = list
            } else {
                instance.taskInputList = null
            }
        }
    }

    override fun serialize(
        `object`: TaskInputPlans,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // A null list omits the field entirely, while an empty list writes [].
        if (`object`.agroChemicalList != null) {
            jsonGenerator.writeFieldName("agroChemicalDTOList")
            jsonGenerator.writeStartArray()
            for (agroChemicalInput in `object`.agroChemicalList!!) {
                // Null elements are skipped, so the written array can be shorter than the list.
                if (agroChemicalInput != null) {
                    // Passing true gives each element its own braces inside the array.
                    COM_LANTEREL_ACRESQUARE_CORE_MODELS_AGROCHEMICALINPUT__JSONOBJECTMAPPER.serialize(
                        agroChemicalInput,
                        jsonGenerator,
                        true
                    )
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (`object`.taskInputList != null) {
            jsonGenerator.writeFieldName("taskDetailsDTOS")
            jsonGenerator.writeStartArray()
            for (taskFertilizersPesticides in `object`.taskInputList!!) {
                if (taskFertilizersPesticides != null) {
                    COM_LANTEREL_ACRESQUARE_CORE_MODELS_TASKFERTILIZERSPESTICIDES__JSONOBJECTMAPPER.serialize(
                        taskFertilizersPesticides,
                        jsonGenerator,
                        true
                    )
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        private val COM_LANTEREL_ACRESQUARE_CORE_MODELS_TASKFERTILIZERSPESTICIDES__JSONOBJECTMAPPER: JsonMapper<TaskFertilizersPesticides> =
            LoganSquare.mapperFor(TaskFertilizersPesticides::class.java)

        private val COM_LANTEREL_ACRESQUARE_CORE_MODELS_AGROCHEMICALINPUT__JSONOBJECTMAPPER: JsonMapper<AgroChemicalInput> =
            LoganSquare.mapperFor(AgroChemicalInput::class.java)
    }
}
