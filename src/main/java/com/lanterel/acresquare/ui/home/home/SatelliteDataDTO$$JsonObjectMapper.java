/*
 * Converts SatelliteDataDTO to and from JSON for LoganSquare. parse starts the parser if needed,
 * requires an object, and routes each key through parseField. parseField fills NDVI, parcel,
 * rasterDate or rasterId and ignores any other key. serialize writes each of those four only when
 * it is non-null.
 */
package com.lanterel.acresquare.ui.home.home;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class SatelliteDataDTO$$JsonObjectMapper extends JsonMapper<SatelliteDataDTO> {
  public SatelliteDataDTO parse(JsonParser jsonParser) throws IOException {
    SatelliteDataDTO instance = new SatelliteDataDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a key, moves to its value and stores it. It then skips any object or array
    // value, so the next token is again a key or the closing brace.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  public void parseField(SatelliteDataDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("NDVI".equals(fieldName)) {
      instance.setNDVI(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Double.valueOf(jsonParser.getValueAsDouble()) : null);
    } else if ("parcel".equals(fieldName)) {
      // parcel and rasterId use the VALUE_NULL guard so a JSON null stays null instead of becoming
      // 0 from getValueAsInt.
      instance.setParcel(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null);
    } else if ("rasterDate".equals(fieldName)) {
      // A JSON null gives null here, and a numeric token is returned as its text.
      instance.setRasterDate(jsonParser.getValueAsString(null));
    } else if ("rasterId".equals(fieldName)) {
      instance.setRasterId(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null);
    }
  }

  public void serialize(SatelliteDataDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When writeStartAndEnd is false, the fields go into an object that the caller has already
    // opened and will close.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getNDVI() != null) {
      jsonGenerator.writeNumberField("NDVI", object.getNDVI().doubleValue());
    }
    if (object.getParcel() != null) {
      jsonGenerator.writeNumberField("parcel", object.getParcel().intValue());
    }
    if (object.getRasterDate() != null) {
      jsonGenerator.writeStringField("rasterDate", object.getRasterDate());
    }
    if (object.getRasterId() != null) {
      jsonGenerator.writeNumberField("rasterId", object.getRasterId().intValue());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
