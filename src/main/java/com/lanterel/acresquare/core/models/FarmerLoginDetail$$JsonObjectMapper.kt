/*
 * Converts FarmerLoginDetail to and from JSON using the LoganSquare JsonMapper contract and
 * Jackson's streaming tokens. parse places the parser on an object, then walks it one field at a
 * time. It hands each name and value to parseField, which fills the matching property and passes
 * any other name to the AbstractBaseEntity mapper. serialize writes this class's own fields first,
 * then asks that same parent mapper to add its fields inside the same JSON object. One parent
 * mapper, held in the companion, serves every call.
 */
package com.lanterel.acresquare.core.models

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `FarmerLoginDetail$$JsonObjectMapper` : JsonMapper<FarmerLoginDetail>() {
    override fun parse(jsonParser: JsonParser): FarmerLoginDetail? {
        val instanceClasssObjectMapper = FarmerLoginDetail()
        // A null current token means the parser has not been advanced yet, as with a fresh parser,
        // so it is stepped onto the first token.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // Any value other than an object, such as a JSON null or an array, is skipped whole and
        // gives null instead of an empty instance.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass starts on a field name; reading the name and then calling nextToken leaves the
        // parser on that field's value for parseField.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instanceClasssObjectMapper, fieldName, jsonParser)
            // When the value is an object or array that parseField did not consume, this moves to
            // its closing token, so the next nextToken lands on the following field name; for
            // scalars it does nothing.
            jsonParser.skipChildren()
        }
        return instanceClasssObjectMapper
    }

    override fun parseField(instance: FarmerLoginDetail, fieldName: String?, jsonParser: JsonParser) {
        when (fieldName) {
            "areaUnitId" -> instance.areaUnitId = if (jsonParser.currentToken == JsonToken.VALUE_NULL) {
                null
            } else {
                jsonParser.valueAsInt
            }
            "endUserAgreementAccepted" -> instance.endUserAgreementAccepted = if (jsonParser.currentToken == JsonToken.VALUE_NULL) {
                null
            } else {
                jsonParser.valueAsInt
            }
            "endUserAgreementAcceptedDate" -> instance.endUserAgreementAcceptedDate = jsonParser.getValueAsString(null)
            "farmerId" -> instance.farmerId = jsonParser.valueAsInt
            "farmerLoginDetailId" -> instance.farmerLoginDetailId = jsonParser.valueAsInt
            "farmerName" -> instance.farmerName = jsonParser.getValueAsString(null)
            "floatingBannerAdViewed" -> instance.floatingBannerAdViewed = if (jsonParser.currentToken == JsonToken.VALUE_NULL) {
                null
            } else {
                jsonParser.valueAsInt
            }
            "floatingBannerAdViewedDate" -> instance.floatingBannerAdViewedDate = jsonParser.getValueAsString(null)
            "iSDCode" -> instance.iSDCode = jsonParser.getValueAsString(null)
            "localeId" -> instance.localeId = if (jsonParser.currentToken == JsonToken.VALUE_NULL) {
                null
            } else {
                jsonParser.valueAsInt
            }
            "mobileNumber" -> instance.mobileNumber = jsonParser.getValueAsString(null)
            "password" -> instance.password = jsonParser.getValueAsString(null)
            "plantUnitId" -> instance.plantUnitId = if (jsonParser.currentToken == JsonToken.VALUE_NULL) {
                null
            } else {
                jsonParser.valueAsInt
            }
            "preferredLanguageCode" -> instance.preferredLanguageCode = jsonParser.getValueAsString(null)
            "preferredLocaleCode1" -> instance.preferredLocaleCode1 = jsonParser.getValueAsString(null)
            "timeZoneId" -> instance.timeZoneId = if (jsonParser.currentToken == JsonToken.VALUE_NULL) {
                null
            } else {
                jsonParser.valueAsInt
            }
            "timeZoneName" -> instance.timeZoneName = jsonParser.getValueAsString(null)
            "timeZoneNameMobile" -> instance.timeZoneNameMobile = jsonParser.getValueAsString(null)
            "verified" -> instance.verified = jsonParser.valueAsInt
            else -> {
                // Names not matched above, such as fields of the base entity, are passed to the
                // AbstractBaseEntity mapper.
                parentObjectMapper.parseField(instance, fieldName, jsonParser)
            }
        }
    }

    /**
     * When writeStartAndEnd is false the caller owns the surrounding braces, which is how this
     * method itself calls the parent mapper.
     */
    override fun serialize(`object`: FarmerLoginDetail, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Nullable fields are written only when set, so null is left out instead of written as
        // JSON null; the !! is needed because a mutable property cannot be smart-cast after the
        // check.
        if (`object`.areaUnitId != null) {
            jsonGenerator.writeNumberField("areaUnitId", `object`.areaUnitId!!)
        }
        if (`object`.endUserAgreementAccepted != null) {
            jsonGenerator.writeNumberField("endUserAgreementAccepted", `object`.endUserAgreementAccepted!!)
        }
        if (`object`.endUserAgreementAcceptedDate != null) {
            jsonGenerator.writeStringField("endUserAgreementAcceptedDate", `object`.endUserAgreementAcceptedDate)
        }
        // farmerId and farmerLoginDetailId are always written, with 0 if they were never set.
        jsonGenerator.writeNumberField("farmerId", `object`.farmerId)
        jsonGenerator.writeNumberField("farmerLoginDetailId", `object`.farmerLoginDetailId)
        if (`object`.farmerName != null) {
            jsonGenerator.writeStringField("farmerName", `object`.farmerName)
        }
        if (`object`.floatingBannerAdViewed != null) {
            jsonGenerator.writeNumberField("floatingBannerAdViewed", `object`.floatingBannerAdViewed!!)
        }
        if (`object`.floatingBannerAdViewedDate != null) {
            jsonGenerator.writeStringField("floatingBannerAdViewedDate", `object`.floatingBannerAdViewedDate)
        }
        if (`object`.iSDCode != null) {
            jsonGenerator.writeStringField("iSDCode", `object`.iSDCode)
        }
        if (`object`.localeId != null) {
            jsonGenerator.writeNumberField("localeId", `object`.localeId!!)
        }
        if (`object`.mobileNumber != null) {
            jsonGenerator.writeStringField("mobileNumber", `object`.mobileNumber)
        }
        if (`object`.password != null) {
            jsonGenerator.writeStringField("password", `object`.password)
        }
        if (`object`.plantUnitId != null) {
            jsonGenerator.writeNumberField("plantUnitId", `object`.plantUnitId!!)
        }
        if (`object`.preferredLanguageCode != null) {
            jsonGenerator.writeStringField("preferredLanguageCode", `object`.preferredLanguageCode)
        }
        if (`object`.preferredLocaleCode1 != null) {
            jsonGenerator.writeStringField("preferredLocaleCode1", `object`.preferredLocaleCode1)
        }
        if (`object`.timeZoneId != null) {
            jsonGenerator.writeNumberField("timeZoneId", `object`.timeZoneId!!)
        }
        if (`object`.timeZoneName != null) {
            jsonGenerator.writeStringField("timeZoneName", `object`.timeZoneName)
        }
        if (`object`.timeZoneNameMobile != null) {
            jsonGenerator.writeStringField("timeZoneNameMobile", `object`.timeZoneNameMobile)
        }
        // verified is always written, like the other non-nullable Int fields.
        jsonGenerator.writeNumberField("verified", `object`.verified)
        // Passing false makes the parent add its fields to this same object instead of opening a
        // nested one, so this call must come before writeEndObject.
        parentObjectMapper.serialize(`object`, jsonGenerator, false)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    private companion object {
        /**
         * The mapper is looked up once, when the companion is initialized.
         */
        private val parentObjectMapper = LoganSquare.mapperFor(AbstractBaseEntity::class.java)
    }
}
