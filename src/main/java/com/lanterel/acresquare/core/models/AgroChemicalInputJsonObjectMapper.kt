/*
 * Reads and writes AgroChemicalInput as a JSON object through Jackson's streaming parser and
 * generator, under LoganSquare's JsonMapper contract. parse walks the object's fields one at a
 * time and hands each name to parseField, which fills the matching property or passes unknown
 * names to the AbstractTransactionEntity mapper. serialize writes this class's fields, then asks
 * that same shared parent mapper to append the inherited ones inside the same object.
 */
package com.lanterel.acresquare.core.models

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

// LoganSquare finds this mapper by its class name
class `AgroChemicalInput$$JsonObjectMapper` : JsonMapper<AgroChemicalInput>() {
    /**
     * Returns null when the current value is not an object, such as JSON null or a number, and
     * discards the fresh instance; skipChildren also steps over a whole array so the parser ends
     * up past it.
     */
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): AgroChemicalInput? {
        val instance = AgroChemicalInput()
        // A freshly created parser has no current token yet; a parser handed over by an enclosing
        // mapper already sits on START_OBJECT, so this step is skipped.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass moves onto a field name and then onto its value, so parseField always sees the
        // value token.
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // If parseField left a nested object or array unread, this skips to its end; for
            // scalars it does nothing, which keeps the loop aligned on the next field name.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: AgroChemicalInput, fieldName: String, jsonParser: JsonParser) {
        if ("agroChemicalId" == fieldName) {
            // Jackson's valueAsInt yields 0 for null or non-numeric values, and an absent key
            // leaves the default 0, so both cases read as 0.
            instance.agroChemicalId = jsonParser.valueAsInt
        } else if ("agroChemicalTypeId" == fieldName) {
            instance.agroChemicalTypeId = jsonParser.valueAsInt
        } else if ("applicationScheduleName" == fieldName) {
            // Passing null as the default turns JSON null, objects and arrays into null rather
            // than text.
            instance.applicationScheduleName = jsonParser.getValueAsString(null)
        } else if ("chemicalName" == fieldName) {
            instance.chemicalName = jsonParser.getValueAsString(null)
        } else if ("chemicalNameTranslated" == fieldName) {
            instance.chemicalNameTranslated = jsonParser.getValueAsString(null)
        } else if ("concentration" == fieldName) {
            instance.concentration = jsonParser.getValueAsString(null)
        } else if ("concentrationUnitName" == fieldName) {
            instance.concentrationUnitName = jsonParser.getValueAsString(null)
        } else if ("concentrationUnitNameTranslated" == fieldName) {
            instance.concentrationUnitNameTranslated = jsonParser.getValueAsString(null)
        } else if ("farmerCropApplicationId" == fieldName) {
            instance.farmerCropApplicationId = jsonParser.valueAsInt
        } else if ("farmerCropId" == fieldName) {
            instance.farmerCropId = jsonParser.valueAsInt
        } else if ("quantity" == fieldName) {
            instance.quantity = jsonParser.getValueAsString(null)
        } else if ("quantityUnitName" == fieldName) {
            instance.quantityUnitName = jsonParser.getValueAsString(null)
        } else if ("quantityUnitNameTranslated" == fieldName) {
            instance.quantityUnitNameTranslated = jsonParser.getValueAsString(null)
        } else if ("scheduleNameTranslated" == fieldName) {
            instance.scheduleNameTranslated = jsonParser.getValueAsString(null)
        } else {
            // Names not matched here are offered to the AbstractTransactionEntity mapper for the
            // inherited fields.
            parentObjectMapper.parseField(instance, fieldName, jsonParser)
        }
    }

    /**
     * writeStartAndEnd is false when another mapper embeds these fields in an object it has
     * already opened, as this method itself does for the parent call.
     */
    @Throws(IOException::class)
    override fun serialize(obj: AgroChemicalInput, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Int fields are always written, so an id missing from the parsed input comes back out as
        // 0.
        jsonGenerator.writeNumberField("agroChemicalId", obj.agroChemicalId)
        jsonGenerator.writeNumberField("agroChemicalTypeId", obj.agroChemicalTypeId)
        // Nullable strings are written only when set; a null leaves the key out rather than
        // writing JSON null.
        if (null != obj.applicationScheduleName) {
            jsonGenerator.writeStringField("applicationScheduleName", obj.applicationScheduleName)
        }
        if (null != obj.chemicalName) {
            jsonGenerator.writeStringField("chemicalName", obj.chemicalName)
        }
        if (null != obj.chemicalNameTranslated) {
            jsonGenerator.writeStringField("chemicalNameTranslated", obj.chemicalNameTranslated)
        }
        if (null != obj.concentration) {
            jsonGenerator.writeStringField("concentration", obj.concentration)
        }
        if (null != obj.concentrationUnitName) {
            jsonGenerator.writeStringField("concentrationUnitName", obj.concentrationUnitName)
        }
        if (null != obj.concentrationUnitNameTranslated) {
            jsonGenerator.writeStringField("concentrationUnitNameTranslated", obj.concentrationUnitNameTranslated)
        }
        jsonGenerator.writeNumberField("farmerCropApplicationId", obj.farmerCropApplicationId)
        jsonGenerator.writeNumberField("farmerCropId", obj.farmerCropId)
        if (null != obj.quantity) {
            jsonGenerator.writeStringField("quantity", obj.quantity)
        }
        if (null != obj.quantityUnitName) {
            jsonGenerator.writeStringField("quantityUnitName", obj.quantityUnitName)
        }
        if (null != obj.quantityUnitNameTranslated) {
            jsonGenerator.writeStringField("quantityUnitNameTranslated", obj.quantityUnitNameTranslated)
        }
        if (null != obj.scheduleNameTranslated) {
            jsonGenerator.writeStringField("scheduleNameTranslated", obj.scheduleNameTranslated)
        }
        // Passing false makes the parent add its fields to this object instead of opening a nested
        // one, and the call has to come before writeEndObject.
        parentObjectMapper.serialize(obj, jsonGenerator, false)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    /**
     * Looked up once through LoganSquare and shared by every parse and serialize call.
     */
    private companion object {
        val parentObjectMapper: JsonMapper<AbstractTransactionEntity> = LoganSquare.mapperFor(AbstractTransactionEntity::class.java)
    }
}
