/*
 * Reads and writes FarmerCropSatelliteDataDto as JSON for LoganSquare. parse checks for an opening
 * object and loops over its fields, passing each one to parseField, which sets the matching
 * property and ignores unknown keys. The nested plotHealth value is handed to a shared
 * SatelliteDataPlotHealth mapper in both directions. serialize emits only non-null properties, so
 * a null field is written as no key at all.
 */
package com.lanterel.acresquare.ui.home.home;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class FarmerCropSatelliteDataDto$$JsonObjectMapper extends JsonMapper<FarmerCropSatelliteDataDto> {
  /**
   * Looked up once from LoganSquare and kept static, so every parse and serialize call reuses the
   * same nested mapper.
   */
  private static final JsonMapper<SatelliteDataPlotHealth> PLOT_HEALTH_MAPPER = LoganSquare.mapperFor(SatelliteDataPlotHealth.class);

  public FarmerCropSatelliteDataDto parse(JsonParser jsonParser) throws IOException {
    FarmerCropSatelliteDataDto instance = new FarmerCropSatelliteDataDto();
    // The parser is advanced once if it has not started, so parse works both on a new stream and
    // on one that already sits on a nested object.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // When an unknown key holds an object or array, this skips the whole value so the loop lands
      // on the next key. For scalar values it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  public void parseField(FarmerCropSatelliteDataDto instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("cloudCover".equals(fieldName)) {
      instance.setCloudCover(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Double.valueOf(jsonParser.getValueAsDouble()) : null);
    } else if ("convertedDate".equals(fieldName)) {
      // getValueAsString(null) returns null for a JSON null, and returns a number token as its
      // text.
      instance.setConvertedDate(jsonParser.getValueAsString(null));
    } else if ("date".equals(fieldName)) {
      instance.setDate(jsonParser.getValueAsString(null));
    } else if ("id".equals(fieldName)) {
      // Integer fields use the same VALUE_NULL guard as the Doubles, because getValueAsInt would
      // otherwise give 0.
      instance.setId(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null);
    } else if ("meanNdvi".equals(fieldName)) {
      instance.setMeanNdvi(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Double.valueOf(jsonParser.getValueAsDouble()) : null);
    } else if ("plotHealth".equals(fieldName)) {
      instance.setPlotHealth(PLOT_HEALTH_MAPPER.parse(jsonParser));
    } else if ("plotId".equals(fieldName)) {
      instance.setPlotId(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null);
    } else if ("url".equals(fieldName)) {
      instance.setUrl(jsonParser.getValueAsString(null));
    }
  }

  public void serialize(FarmerCropSatelliteDataDto object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCloudCover() != null) {
      jsonGenerator.writeNumberField("cloudCover", object.getCloudCover().doubleValue());
    }
    if (object.getConvertedDate() != null) {
      jsonGenerator.writeStringField("convertedDate", object.getConvertedDate());
    }
    if (object.getDate() != null) {
      jsonGenerator.writeStringField("date", object.getDate());
    }
    if (object.getId() != null) {
      jsonGenerator.writeNumberField("id", object.getId().intValue());
    }
    if (object.getMeanNdvi() != null) {
      jsonGenerator.writeNumberField("meanNdvi", object.getMeanNdvi().doubleValue());
    }
    if (object.getPlotHealth() != null) {
      // The key is written here and the nested mapper is passed true so it writes its own braces,
      // which makes the value a nested object.
      jsonGenerator.writeFieldName("plotHealth");
      PLOT_HEALTH_MAPPER.serialize(object.getPlotHealth(), jsonGenerator, true);
    }
    if (object.getPlotId() != null) {
      jsonGenerator.writeNumberField("plotId", object.getPlotId().intValue());
    }
    if (object.getUrl() != null) {
      jsonGenerator.writeStringField("url", object.getUrl());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
