/*
 * Converts CropMaster objects to and from JSON through the LoganSquare JsonMapper contract, using
 * a Jackson streaming parser and generator. parse walks one JSON object and hands each field value
 * to parseField. parseField calls the matching setter, sends crop type arrays through the CropType
 * mapper, and passes any other name to the AbstractBaseEntity mapper. serialize writes the same
 * keys back, then lets the parent mapper add its fields inside the same object. Both static
 * mappers are looked up once, when the class is initialised, and are shared by every call.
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

public final class CropMaster$$JsonObjectMapper extends JsonMapper<CropMaster> {
  /**
   * Handles the base entity's fields; serialize calls it with writeStartAndEnd false so its fields
   * land inside this object rather than in a nested one.
   */
  private static final JsonMapper<AbstractBaseEntity> parentObjectMapper = LoganSquare.mapperFor(AbstractBaseEntity.class);
  private static final JsonMapper<CropType> COM_LANTEREL_ACRESQUARE_CORE_MODELS_CROPTYPE__JSONOBJECTMAPPER = LoganSquare.mapperFor(CropType.class);

  @Override
  public CropMaster parse(JsonParser jsonParser) throws IOException {
    CropMaster instance = new CropMaster();
    // A parser that has not been read yet has no current token, so one advance is needed to reach
    // the opening brace; a parser already on a value, as inside an array loop, is left where it
    // is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, including a JSON null, is skipped whole and yields null
    // rather than an empty CropMaster.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a field name, and the inner nextToken moves onto its value. skipChildren
    // then steps over any object or array value that parseField did not consume, so the next pass
    // lands on the following field name.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CropMaster instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Int fields use getValueAsInt, so a JSON null or non-numeric text becomes 0 rather than
    // failing; string fields pass null as the default, so a JSON null sets them to null.
    if ("companyId".equals(fieldName)) {
      instance.setCompanyId(jsonParser.getValueAsInt());
    } else if ("cropCode".equals(fieldName)) {
      instance.setCropCode(jsonParser.getValueAsString(null));
    } else if ("cropId".equals(fieldName)) {
      instance.setCropId(jsonParser.getValueAsInt());
    } else if ("cropImage".equals(fieldName)) {
      // The JSON key "cropImage" feeds the cropImageUrl property, and serialize writes the same
      // key back.
      instance.setCropImageUrl(jsonParser.getValueAsString(null));
    } else if ("cropTypeList".equals(fieldName)) {
      // A value that is not an array, such as null, leaves the list null rather than empty.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CropType> collection = new ArrayList<>();
        // Each nextToken moves onto an element's first token, and the CropType mapper is handed
        // the parser in that position.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(COM_LANTEREL_ACRESQUARE_CORE_MODELS_CROPTYPE__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setCropTypeList(collection);
      } else {
        instance.setCropTypeList(null);
      }
    } else if ("masterReferenceId".equals(fieldName)) {
      instance.setMasterReferenceId(jsonParser.getValueAsInt());
    } else if ("cropName".equals(fieldName)) {
      // cropName and cropNameTrn feed the default and translated names; the scientific pair below
      // follows the same pattern.
      instance.setNameDefault(jsonParser.getValueAsString(null));
    } else if ("cropNameTrn".equals(fieldName)) {
      instance.setNameTranslated(jsonParser.getValueAsString(null));
    } else if ("scientificName".equals(fieldName)) {
      instance.setScientificNameDefault(jsonParser.getValueAsString(null));
    } else if ("scientificNameTrn".equals(fieldName)) {
      instance.setScientificNameTranslated(jsonParser.getValueAsString(null));
    } else if ("sowingSeasonId".equals(fieldName)) {
      instance.setSowingSeasonId(jsonParser.getValueAsInt());
    } else {
      // Any name not matched above, unknown keys included, ends up here, so the base mapper
      // decides what happens to extra JSON keys.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(CropMaster object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When writeStartAndEnd is false, a caller can embed these fields in an object it opened
    // itself, as this method does with the parent mapper.
    if (writeStartAndEnd) jsonGenerator.writeStartObject();
    // Int fields are always written, so an unset id goes out as 0; string fields and the list are
    // written only when non-null.
    jsonGenerator.writeNumberField("companyId", object.getCompanyId());
    if (object.getCropCode() != null) {
      jsonGenerator.writeStringField("cropCode", object.getCropCode());
    }
    jsonGenerator.writeNumberField("cropId", object.getCropId());
    if (object.getCropImageUrl() != null) {
      jsonGenerator.writeStringField("cropImage", object.getCropImageUrl());
    }
    List<CropType> lista = object.getCropTypeList();
    if (lista != null) {
      jsonGenerator.writeFieldName("cropTypeList");
      jsonGenerator.writeStartArray();
      for (CropType cropType : lista) {
        // Null entries are dropped rather than written as JSON null, so a list of [a, null]
        // serializes as a one-element array.
        if (cropType != null) {
          COM_LANTEREL_ACRESQUARE_CORE_MODELS_CROPTYPE__JSONOBJECTMAPPER.serialize(cropType, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    jsonGenerator.writeNumberField("masterReferenceId", object.getMasterReferenceId());
    if (object.getNameDefault() != null) {
      jsonGenerator.writeStringField("cropName", object.getNameDefault());
    }
    if (object.getNameTranslated() != null) {
      jsonGenerator.writeStringField("cropNameTrn", object.getNameTranslated());
    }
    if (object.getScientificNameDefault() != null) {
      jsonGenerator.writeStringField("scientificName", object.getScientificNameDefault());
    }
    if (object.getScientificNameTranslated() != null) {
      jsonGenerator.writeStringField("scientificNameTrn", object.getScientificNameTranslated());
    }
    jsonGenerator.writeNumberField("sowingSeasonId", object.getSowingSeasonId());
    // The base entity's fields are written last, after this type's own and before the closing
    // brace.
    parentObjectMapper.serialize(object, jsonGenerator, false);

    if (writeStartAndEnd) jsonGenerator.writeEndObject();
  }
}
