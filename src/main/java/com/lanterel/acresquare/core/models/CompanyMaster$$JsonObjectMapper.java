/*
 * Converts CompanyMaster objects to and from JSON with Jackson's streaming parser and generator,
 * under the LoganSquare JsonMapper contract. parse walks one JSON object field by field and hands
 * each name to parseField. parseField fills the matching setter and passes nested objects and
 * arrays to the element types' mappers held in static fields. Any unrecognised name goes to the
 * AbstractBaseEntity mapper. serialize writes the same keys back, leaving out null strings, lists
 * and the unit conversion, then lets the parent mapper append its own fields inside the same
 * object; several keys differ from the property names, so the key strings here are the wire
 * format.
 */
package com.lanterel.acresquare.core.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class CompanyMaster$$JsonObjectMapper extends JsonMapper<CompanyMaster> {

    /**
     * Each mapper is looked up once when the class loads and shared by every call; the parent
     * mapper handles keys that belong to AbstractBaseEntity.
     */
    private static final JsonMapper<AbstractBaseEntity> parentObjectMapper = LoganSquare.mapperFor(AbstractBaseEntity.class);
    private static final JsonMapper<com.lanterel.acresquare.core.models.LanguageMaster> COM_LANTEREL_ACRESQUARE_CORE_MODELS_LANGUAGEMASTER__JSONOBJECTMAPPER = LoganSquare.mapperFor(com.lanterel.acresquare.core.models.LanguageMaster.class);
    private static final JsonMapper<FileType> COM_LANTEREL_ACRESQUARE_CORE_MODELS_FILETYPE__JSONOBJECTMAPPER = LoganSquare.mapperFor(FileType.class);
    private static final JsonMapper<UnitConversion> COM_LANTEREL_ACRESQUARE_CORE_MODELS_UNITCONVERSION__JSONOBJECTMAPPER = LoganSquare.mapperFor(UnitConversion.class);
    private static final JsonMapper<CompanyMessage> COM_LANTEREL_ACRESQUARE_CORE_MODELS_COMPANYMESSAGE__JSONOBJECTMAPPER = LoganSquare.mapperFor(CompanyMessage.class);
    private static final JsonMapper<CompanyCustomerCare> COM_LANTEREL_ACRESQUARE_CORE_MODELS_COMPANYCUSTOMERCARE__JSONOBJECTMAPPER = LoganSquare.mapperFor(CompanyCustomerCare.class);
    private static final JsonMapper<LookupValues> COM_LANTEREL_ACRESQUARE_CORE_MODELS_LOOKUPVALUES__JSONOBJECTMAPPER = LoganSquare.mapperFor(LookupValues.class);

    @Override
    public CompanyMaster parse(JsonParser jsonParser) throws IOException {
        CompanyMaster object = new CompanyMaster();
        // A fresh parser has no current token yet, so it is advanced once; when called for a
        // nested value, the parser already sits on that value's first token.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Anything other than an object, such as a JSON null or a number, yields null rather than
        // an empty CompanyMaster; skipChildren consumes the value if it is an array, so the
        // caller's stream stays aligned.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Each pass moves onto a FIELD_NAME token, steps onto its value and lets parseField read
        // it; the loop stops at this object's own closing brace.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(object, fieldName, jsonParser);
            // If the value was an object or array that parseField left unread, this skips to its
            // end so the next nextToken lands on the following field name; on a scalar or an
            // already-closed array it does nothing.
            jsonParser.skipChildren();
        }
        return object;
    }

    @Override
    public void parseField(CompanyMaster object, String fieldName, JsonParser jsonParser) throws IOException {
        if ("companyCode".equals(fieldName)) {
            object.setCompanyCode(jsonParser.getValueAsString(null));
        } else if ("companyDesc".equals(fieldName)) {
            object.setCompanyDescDefault(jsonParser.getValueAsString(null));
        } else if ("companyDescTrn".equals(fieldName)) {
            object.setCompanyDescTranslated(jsonParser.getValueAsString(null));
        } else if ("companyId".equals(fieldName)) {
            object.setCompanyId(jsonParser.getValueAsInt());
        } else if ("companyLogo".equals(fieldName)) {
            object.setCompanyLogo(jsonParser.getValueAsString(null));
        } else if ("companyLogoUrl".equals(fieldName)) {
            object.setCompanyLogoUrl(jsonParser.getValueAsString(null));
        } else if ("companyName".equals(fieldName)) {
            object.setCompanyNameDefault(jsonParser.getValueAsString(null));
        } else if ("companyNameTrn".equals(fieldName)) {
            object.setCompanyNameTranslated(jsonParser.getValueAsString(null));
        } else if ("fileTypeDTOS".equals(fieldName)) {
            // Any value other than an array, JSON null included, sets the list to null. Inside the
            // loop, each nextToken moves onto the next element's first token, the element mapper
            // consumes it, and whatever it returns is added, null included.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<FileType> log = new ArrayList<FileType>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    log.add(COM_LANTEREL_ACRESQUARE_CORE_MODELS_FILETYPE__JSONOBJECTMAPPER.parse(jsonParser));
                }
                object.setFileTypeDTOS(log);
            } else {
                object.setFileTypeDTOS(null);
            }
        } else if ("companyCustomerCareDTOS".equals(fieldName)) {
            // Stored through setCompanyCustomerCares; as with file types, a non-array value sets
            // the list to null.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<CompanyCustomerCare> log = new ArrayList<CompanyCustomerCare>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    log.add(COM_LANTEREL_ACRESQUARE_CORE_MODELS_COMPANYCUSTOMERCARE__JSONOBJECTMAPPER.parse(jsonParser));
                }
                object.setCompanyCustomerCares(log);
            } else {
                object.setCompanyCustomerCares(null);
            }
        } else if ("companyMessageDTOS".equals(fieldName)) {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<CompanyMessage> log = new ArrayList<CompanyMessage>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    log.add(COM_LANTEREL_ACRESQUARE_CORE_MODELS_COMPANYMESSAGE__JSONOBJECTMAPPER.parse(jsonParser));
                }
                object.setCompanyMessages(log);
            } else {
                object.setCompanyMessages(null);
            }
        } else if ("companyLanguageSetUpDTOS".equals(fieldName)) {
            // The key companyLanguageSetUpDTOS fills the language list, with the same array
            // handling as above.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<LanguageMaster> log = new ArrayList<LanguageMaster>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    log.add(COM_LANTEREL_ACRESQUARE_CORE_MODELS_LANGUAGEMASTER__JSONOBJECTMAPPER.parse(jsonParser));
                }
                object.setLanguageMasters(log);
            } else {
                object.setLanguageMasters(null);
            }
        } else if ("lookupValuesDTOS".equals(fieldName)) {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<LookupValues> log = new ArrayList<LookupValues>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    log.add(COM_LANTEREL_ACRESQUARE_CORE_MODELS_LOOKUPVALUES__JSONOBJECTMAPPER.parse(jsonParser));
                }
                object.setLookupValues(log);
            } else {
                object.setLookupValues(null);
            }
        } else if ("unitConversionDTO".equals(fieldName)) {
            // Unlike the list keys, there is no token check here; the nested mapper alone decides
            // what a non-object value becomes.
            object.setUnitConversion(COM_LANTEREL_ACRESQUARE_CORE_MODELS_UNITCONVERSION__JSONOBJECTMAPPER.parse(jsonParser));
        } else if ("isShareImage".equals(fieldName)) {
            object.setShareImage(jsonParser.getValueAsInt());
        } else {
            // Unmatched keys, including those of AbstractBaseEntity, go to the parent mapper; any
            // nested value it leaves unread is then skipped by skipChildren in parse.
            parentObjectMapper.parseField(object, fieldName, jsonParser);
        }
    }

    @Override
    public void serialize(CompanyMaster object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.getCompanyCode() != null) {
            jsonGenerator.writeStringField("companyCode", object.getCompanyCode());
        }
        if (object.getCompanyDescDefault() != null) {
            jsonGenerator.writeStringField("companyDesc", object.getCompanyDescDefault());
        }
        if (object.getCompanyDescTranslated() != null) {
            jsonGenerator.writeStringField("companyDescTrn", object.getCompanyDescTranslated());
        }
        // companyId and isShareImage are ints and are always written, as 0 when never set, whereas
        // null strings, lists and the unit conversion are left out of the output.
        jsonGenerator.writeNumberField("companyId", object.getCompanyId());
        if (object.getCompanyLogo() != null) {
            jsonGenerator.writeStringField("companyLogo", object.getCompanyLogo());
        }
        if (object.getCompanyLogoUrl() != null) {
            jsonGenerator.writeStringField("companyLogoUrl", object.getCompanyLogoUrl());
        }
        if (object.getCompanyNameDefault() != null) {
            jsonGenerator.writeStringField("companyName", object.getCompanyNameDefault());
        }
        if (object.getCompanyNameTranslated() != null) {
            jsonGenerator.writeStringField("companyNameTrn", object.getCompanyNameTranslated());
        }

        // A null list omits the key, while an empty list writes an empty array. Null entries are
        // skipped, so a list parsed from [{...}, null] is written back with one element.
        java.util.List<FileType> lists = object.getFileTypeDTOS();
        if (lists != null) {
            jsonGenerator.writeFieldName("fileTypeDTOS");
            jsonGenerator.writeStartArray();

            for (FileType valuesItem : lists) {
                if (valuesItem != null) {
                    COM_LANTEREL_ACRESQUARE_CORE_MODELS_FILETYPE__JSONOBJECTMAPPER.serialize(valuesItem, jsonGenerator, true);
                }
            }

            jsonGenerator.writeEndArray();
        }

        java.util.List<CompanyCustomerCare> lists1 = object.getCompanyCustomerCares();
        if (lists1 != null) {
            jsonGenerator.writeFieldName("companyCustomerCareDTOS");
            jsonGenerator.writeStartArray();

            for (CompanyCustomerCare valuesItem : lists1) {
                if (valuesItem != null) {
                    COM_LANTEREL_ACRESQUARE_CORE_MODELS_COMPANYCUSTOMERCARE__JSONOBJECTMAPPER.serialize(valuesItem, jsonGenerator, true);
                }
            }

            jsonGenerator.writeEndArray();
        }

        java.util.List<CompanyMessage> lists2 = object.getCompanyMessages();
        if (lists2 != null) {
            jsonGenerator.writeFieldName("companyMessageDTOS");
            jsonGenerator.writeStartArray();

            for (CompanyMessage valuesItem : lists2) {
                if (valuesItem != null) {
                    COM_LANTEREL_ACRESQUARE_CORE_MODELS_COMPANYMESSAGE__JSONOBJECTMAPPER.serialize(valuesItem, jsonGenerator, true);
                }
            }

            jsonGenerator.writeEndArray();
        }

        java.util.List<LanguageMaster> lists3 = object.getLanguageMasters();
        if (lists3 != null) {
            jsonGenerator.writeFieldName("companyLanguageSetUpDTOS");
            jsonGenerator.writeStartArray();

            for (LanguageMaster valuesItem : lists3) {
                if (valuesItem != null) {
                    COM_LANTEREL_ACRESQUARE_CORE_MODELS_LANGUAGEMASTER__JSONOBJECTMAPPER.serialize(valuesItem, jsonGenerator, true);
                }
            }

            jsonGenerator.writeEndArray();
        }

        java.util.List<LookupValues> lists4 = object.getLookupValues();
        if (lists4 != null) {
            jsonGenerator.writeFieldName("lookupValuesDTOS");
            jsonGenerator.writeStartArray();

            for (LookupValues valuesItem : lists4) {
                if (valuesItem != null) {
                    COM_LANTEREL_ACRESQUARE_CORE_MODELS_LOOKUPVALUES__JSONOBJECTMAPPER.serialize(valuesItem, jsonGenerator, true);
                }
            }

            jsonGenerator.writeEndArray();
        }

        // Written as a nested object with its own braces, hence true.
        if (object.getUnitConversion() != null) {
            jsonGenerator.writeFieldName("unitConversionDTO");
            COM_LANTEREL_ACRESQUARE_CORE_MODELS_UNITCONVERSION__JSONOBJECTMAPPER.serialize(object.getUnitConversion(), jsonGenerator, true);
        }
        jsonGenerator.writeNumberField("isShareImage", object.getShareImage());
        // Parent fields go last and share this object's braces, hence false; it must run before
        // writeEndObject so they land inside the object.
        parentObjectMapper.serialize(object, jsonGenerator, false);
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
