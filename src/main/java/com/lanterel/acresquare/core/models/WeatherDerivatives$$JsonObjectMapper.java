/*
 * Reads and writes WeatherDerivatives as JSON with Jackson's streaming API under the LoganSquare
 * JsonMapper contract. parse steps through one object and passes each value to parseField, which
 * matches the key; serialize writes non-null properties back. Some keys differ from the property
 * names: "temp" holds temperature, "relativeHumidity_avg" humidity, "wind_avg" windAvg and
 * "conditionText" weatherCondition.
 */
package com.lanterel.acresquare.core.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class WeatherDerivatives$$JsonObjectMapper extends JsonMapper<WeatherDerivatives> {
  @Override
  public WeatherDerivatives parse(JsonParser jsonParser) throws IOException {
    WeatherDerivatives instance = new WeatherDerivatives();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value, JSON null included, returns null; skipChildren steps past an array so
    // the parser stays aligned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array value that parseField left unread, so the loop's next token is
      // the following key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(WeatherDerivatives instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("dewPoint".equals(fieldName)) {
      // Numeric keys check VALUE_NULL so a JSON null keeps the field null instead of 0.
      instance.setDewPoint(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
    } else if ("endTime".equals(fieldName)) {
      instance.setEndTime(jsonParser.getValueAsString(null));
    } else if ("relativeHumidity_avg".equals(fieldName)) {
      instance.setHumidity(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
    } else if ("precipitation_amount".equals(fieldName)) {
      // Precipitation amount and probability stay text; getValueAsString turns a numeric token
      // such as 0.4 into "0.4" and gives null for JSON null.
      instance.setPrecipitationAmount(jsonParser.getValueAsString(null));
    } else if ("precipitation_prob".equals(fieldName)) {
      instance.setPrecipitationProb(jsonParser.getValueAsString(null));
    } else if ("startTime".equals(fieldName)) {
      instance.setStartTime(jsonParser.getValueAsString(null));
    } else if ("temp".equals(fieldName)) {
      instance.setTemperature(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
    } else if ("conditionText".equals(fieldName)) {
      instance.setWeatherCondition(jsonParser.getValueAsString(null));
    } else if ("wind_avg".equals(fieldName)) {
      instance.setWindAvg(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
    }
  }

  @Override
  public void serialize(WeatherDerivatives object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getDewPoint() != null) {
      jsonGenerator.writeNumberField("dewPoint", object.getDewPoint());
    }
    if (object.getEndTime() != null) {
      jsonGenerator.writeStringField("endTime", object.getEndTime());
    }
    if (object.getHumidity() != null) {
      jsonGenerator.writeNumberField("relativeHumidity_avg", object.getHumidity());
    }
    if (object.getPrecipitationAmount() != null) {
      jsonGenerator.writeStringField("precipitation_amount", object.getPrecipitationAmount());
    }
    if (object.getPrecipitationProb() != null) {
      jsonGenerator.writeStringField("precipitation_prob", object.getPrecipitationProb());
    }
    if (object.getStartTime() != null) {
      jsonGenerator.writeStringField("startTime", object.getStartTime());
    }
    if (object.getTemperature() != null) {
      jsonGenerator.writeNumberField("temp", object.getTemperature());
    }
    // getWeatherCondition never returns null, so conditionText is always written, as "" when there
    // is no condition; a parsed null therefore comes back out as an empty string.
    if (object.getWeatherCondition() != null) {
      jsonGenerator.writeStringField("conditionText", object.getWeatherCondition());
    }
    if (object.getWindAvg() != null) {
      jsonGenerator.writeNumberField("wind_avg", object.getWindAvg());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
