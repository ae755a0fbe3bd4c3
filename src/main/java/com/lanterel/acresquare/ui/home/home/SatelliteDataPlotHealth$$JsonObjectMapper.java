/*
 * Converts SatelliteDataPlotHealth to and from JSON objects with Jackson's streaming parser and
 * generator, as LoganSquare's JsonMapper contract asks. parse walks the object one field at a time
 * and hands each value to parseField, which fills the three nullable Double properties. serialize
 * writes back only the properties that are set. An object read from JSON with some keys absent
 * therefore writes out the same keys and no extra nulls.
 */
package com.lanterel.acresquare.ui.home.home;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * LoganSquare mapper.
 */
public final class SatelliteDataPlotHealth$$JsonObjectMapper extends JsonMapper<SatelliteDataPlotHealth> {

  @Override
  public SatelliteDataPlotHealth parse(JsonParser jsonParser) throws IOException {
    SatelliteDataPlotHealth instance = new SatelliteDataPlotHealth();
    // A parser that has not been advanced yet sits before the first token, so it is moved onto it;
    // a parser a caller has already positioned is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object (an array, a scalar or a JSON null) is skipped whole and
    // yields null rather than an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After parseField reads a scalar this does nothing; for an unknown key whose value is an
      // object or array it skips the whole value, so the loop's next token is the next field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SatelliteDataPlotHealth instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("high".equals(fieldName)) {
      // A JSON null gives a null Double; any other token goes through getValueAsDouble, so a
      // numeric string such as "0.4" reads as 0.4 and a non-numeric one falls back to 0.0.
      instance.setHigh(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Double.valueOf(jsonParser.getValueAsDouble()) : null);
    } else if ("medium".equals(fieldName)) {
      instance.setMedium(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Double.valueOf(jsonParser.getValueAsDouble()) : null);
    } else if ("low".equals(fieldName)) {
      instance.setLow(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Double.valueOf(jsonParser.getValueAsDouble()) : null);
    }
  }

  @Override
  public void serialize(SatelliteDataPlotHealth object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller that has already opened an object write these fields into it.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getHigh() != null) {
      jsonGenerator.writeNumberField("high", object.getHigh());
    }
    if (object.getMedium() != null) {
      jsonGenerator.writeNumberField("medium", object.getMedium());
    }
    if (object.getLow() != null) {
      jsonGenerator.writeNumberField("low", object.getLow());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
