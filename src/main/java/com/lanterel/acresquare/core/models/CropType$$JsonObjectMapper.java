/*
 * Converts CropType objects to and from JSON with a streaming Jackson parser and generator, under
 * the LoganSquare JsonMapper contract. parse walks one JSON object key by key and hands each key
 * and its value token to parseField. parseField sets the matching property, reads the three nested
 * arrays through the element types' own mappers, and passes any other key to the
 * AbstractBaseEntity mapper. serialize writes this class's fields first, then lets the parent
 * mapper append the inherited fields, so parent and child keys share one JSON object.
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

public final class CropType$$JsonObjectMapper extends JsonMapper<CropType> {
  /**
   * Looked up once when the class loads and shared by every call. The parent mapper covers keys
   * declared on AbstractBaseEntity; the other three each handle single elements of one nested
   * list.
   */
  private static final JsonMapper<AbstractBaseEntity> parentObjectMapper = LoganSquare.mapperFor(AbstractBaseEntity.class);
  private static final JsonMapper<CropTypeIssueMapping> COM_LANTEREL_ACRESQUARE_CORE_MODELS_CROPTYPEISSUEMAPPING__JSONOBJECTMAPPER = LoganSquare.mapperFor(CropTypeIssueMapping.class);
  private static final JsonMapper<CropSubType> COM_LANTEREL_ACRESQUARE_CORE_MODELS_CROPSUBTYPE__JSONOBJECTMAPPER = LoganSquare.mapperFor(CropSubType.class);
  private static final JsonMapper<CropTypeChemicalMappings> COM_LANTEREL_ACRESQUARE_CORE_MODELS_CROPTYPECHEMICALMAPPINGS__JSONOBJECTMAPPER = LoganSquare.mapperFor(CropTypeChemicalMappings.class);

  @Override
  public CropType parse(JsonParser jsonParser) throws IOException {
    CropType instance = new CropType();
    // A parser that has not been advanced yet has no current token, so it is moved onto the first
    // one. When called from a list loop, the parser already sits on the element's first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as a JSON null or a number, yields null. skipChildren
    // moves past an array or object value so the caller's next token lies after it. In a list, a
    // null element therefore becomes a null entry.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a field name, steps onto its value and fills the instance. The loop ends at
    // the END_OBJECT matching the opening brace, because nested objects and arrays are fully
    // consumed inside a pass.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If parseField left the parser on the start of an object or array it did not read,
      // skipChildren jumps to its closing token so the next nextToken lands on the following key.
      // On a scalar or a closing token it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CropType instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Dispatches on the JSON key, which for several properties differs from the Java name:
    // subVarieties fills the sub-type list, and cropTypeDesc and cropTypeDescTrn fill the two
    // description fields. The int and double getters yield 0 when the value is null or cannot be
    // converted, so an explicit null in the JSON becomes 0.
    if ("cropId".equals(fieldName)) {
      instance.setCropId(jsonParser.getValueAsInt());
    } else if ("cropName".equals(fieldName)) {
      instance.setCropName(jsonParser.getValueAsString(null));
    } else if ("subVarieties".equals(fieldName)) {
      // A non-array value, including null, sets the list to null rather than empty, while an empty
      // array gives an empty list. Each nextToken puts the parser on an element's START_OBJECT and
      // the element mapper consumes through its END_OBJECT, so the next nextToken reaches the next
      // element or END_ARRAY.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<CropSubType> list = new ArrayList<CropSubType>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          CropSubType mappedValue = COM_LANTEREL_ACRESQUARE_CORE_MODELS_CROPSUBTYPE__JSONOBJECTMAPPER.parse(jsonParser);
          list.add(mappedValue);
        }
        instance.setCropSubTypeList(list);
      } else {
        instance.setCropSubTypeList(null);
      }
    } else if ("cropTypeChemicalMappings".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<CropTypeChemicalMappings> list = new ArrayList<CropTypeChemicalMappings>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          CropTypeChemicalMappings mappedValue = COM_LANTEREL_ACRESQUARE_CORE_MODELS_CROPTYPECHEMICALMAPPINGS__JSONOBJECTMAPPER.parse(jsonParser);
          list.add(mappedValue);
        }
        instance.setCropTypeChemicalMappings(list);
      } else {
        instance.setCropTypeChemicalMappings(null);
      }
    } else if ("cropTypeId".equals(fieldName)) {
      instance.setCropTypeId(jsonParser.getValueAsInt());
    } else if ("cropTypeIssueMappings".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<CropTypeIssueMapping> list = new ArrayList<CropTypeIssueMapping>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          CropTypeIssueMapping mappedValue = COM_LANTEREL_ACRESQUARE_CORE_MODELS_CROPTYPEISSUEMAPPING__JSONOBJECTMAPPER.parse(jsonParser);
          list.add(mappedValue);
        }
        instance.setCropTypeIssueMappingDTOS(list);
      } else {
        instance.setCropTypeIssueMappingDTOS(null);
      }
    } else if ("daysForPreHarvestSampling".equals(fieldName)) {
      instance.setDaysForPreHarvestSampling(jsonParser.getValueAsInt());
    } else if ("cropTypeDesc".equals(fieldName)) {
      instance.setDescriptionDefault(jsonParser.getValueAsString(null));
    } else if ("cropTypeDescTrn".equals(fieldName)) {
      instance.setDescriptionTranslated(jsonParser.getValueAsString(null));
    } else if ("expectedHarvestDays".equals(fieldName)) {
      instance.setExpectedHarvestDays(jsonParser.getValueAsInt());
    } else if ("expectedQuantityPerAcre".equals(fieldName)) {
      instance.setExpectedQuantityPerAcre(jsonParser.getValueAsInt());
    } else if ("harvestUnitId".equals(fieldName)) {
      instance.setHarvestUnitId(jsonParser.getValueAsInt());
    } else if ("managementTypeId".equals(fieldName)) {
      // managementTypeId is the only Integer property here. A JSON null keeps it null instead of
      // turning it into 0, which lets serialize leave the key out again.
      instance.setManagementTypeId(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("preferredSKUTypeId".equals(fieldName)) {
      instance.setPreferredSKUTypeId(jsonParser.getValueAsInt());
    } else if ("processStandardDeduction".equals(fieldName)) {
      instance.setProcessStandardDeduction(jsonParser.getValueAsDouble());
    } else if ("rejectionPercentage".equals(fieldName)) {
      instance.setRejectionPercentage(jsonParser.getValueAsDouble());
    } else if ("setSelected".equals(fieldName)) {
      instance.setSetSelected(jsonParser.getValueAsBoolean());
    } else if ("stripTestFlag".equals(fieldName)) {
      instance.setStripTestFlag(jsonParser.getValueAsInt());
    } else {
      // Every key not matched above goes to the AbstractBaseEntity mapper with the same parser
      // position.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(CropType object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Callers pass false when they have already opened the enclosing object, as this method does
    // for the parent mapper below.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("cropId", object.getCropId());
    if (object.getCropName() != null) {
      jsonGenerator.writeStringField("cropName", object.getCropName());
    }
    List<CropSubType> lslist = object.getCropSubTypeList();
    // A null list omits the key entirely, while an empty list writes [], so parse gets back null
    // and empty respectively.
    if (lslist != null) {
      jsonGenerator.writeFieldName("subVarieties");
      jsonGenerator.writeStartArray();
      for (CropSubType lsElement : lslist) {
        // Null elements are skipped, so a list of three with one null writes two objects and
        // parses back as a list of two.
        if (lsElement != null) {
          COM_LANTEREL_ACRESQUARE_CORE_MODELS_CROPSUBTYPE__JSONOBJECTMAPPER.serialize(lsElement, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<CropTypeChemicalMappings> lslist1 = object.getCropTypeChemicalMappings();
    if (lslist1 != null) {
      jsonGenerator.writeFieldName("cropTypeChemicalMappings");
      jsonGenerator.writeStartArray();
      for (CropTypeChemicalMappings lsElement : lslist1) {
        if (lsElement != null) {
          COM_LANTEREL_ACRESQUARE_CORE_MODELS_CROPTYPECHEMICALMAPPINGS__JSONOBJECTMAPPER.serialize(lsElement, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    jsonGenerator.writeNumberField("cropTypeId", object.getCropTypeId());
    List<CropTypeIssueMapping> lslist2 = object.getCropTypeIssueMappingDTOS();
    if (lslist2 != null) {
      jsonGenerator.writeFieldName("cropTypeIssueMappings");
      jsonGenerator.writeStartArray();
      for (CropTypeIssueMapping lsElement : lslist2) {
        if (lsElement != null) {
          COM_LANTEREL_ACRESQUARE_CORE_MODELS_CROPTYPEISSUEMAPPING__JSONOBJECTMAPPER.serialize(lsElement, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    jsonGenerator.writeNumberField("daysForPreHarvestSampling", object.getDaysForPreHarvestSampling());
    if (object.getDescriptionDefault() != null) {
      jsonGenerator.writeStringField("cropTypeDesc", object.getDescriptionDefault());
    }
    if (object.getDescriptionTranslated() != null) {
      jsonGenerator.writeStringField("cropTypeDescTrn", object.getDescriptionTranslated());
    }
    jsonGenerator.writeNumberField("expectedHarvestDays", object.getExpectedHarvestDays());
    jsonGenerator.writeNumberField("expectedQuantityPerAcre", object.getExpectedQuantityPerAcre());
    jsonGenerator.writeNumberField("harvestUnitId", object.getHarvestUnitId());
    // Written only when non-null, so the JSON carries no key rather than a null value.
    if (object.getManagementTypeId() != null) {
      jsonGenerator.writeNumberField("managementTypeId", object.getManagementTypeId());
    }
    jsonGenerator.writeNumberField("preferredSKUTypeId", object.getPreferredSKUTypeId());
    jsonGenerator.writeNumberField("processStandardDeduction", object.getProcessStandardDeduction());
    jsonGenerator.writeNumberField("rejectionPercentage", object.getRejectionPercentage());
    jsonGenerator.writeBooleanField("setSelected", object.isSetSelected());
    jsonGenerator.writeNumberField("stripTestFlag", object.getStripTestFlag());
    // Inherited fields are written after this class's keys and inside the same braces. That is why
    // false is passed and why the closing brace comes only after this call.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
