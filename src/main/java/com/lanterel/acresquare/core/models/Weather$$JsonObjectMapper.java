/*
 * Maps a day's Weather to and from JSON, including its list of WeatherDerivatives, which it parses
 * and writes through that type's own mapper. parse checks that the input is an object and sends
 * each field to parseField. Fields it does not know are dropped, since there is no parent mapper
 * here. serialize writes the non-null fields and wraps each non-null list element in its own
 * object.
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

/**
 * LoganSquare mapper.
 */
public final class Weather$$JsonObjectMapper extends JsonMapper<Weather> {
  /**
   * Element mapper for weatherDerivativesList, looked up once when the class initializes.
   */
  private static final JsonMapper<WeatherDerivatives> WEATHERDERIVATIVES__JSONOBJECTMAPPER = LoganSquare.mapperFor(WeatherDerivatives.class);

  @Override
  public Weather parse(JsonParser jsonParser) throws IOException {
    Weather instance = new Weather();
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
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Weather instance, String fieldName, JsonParser jsonParser) throws IOException {
    // There is no fallback branch: unknown fields are only stepped over by skipChildren in parse.
    if ("forecastDate".equals(fieldName)) {
      instance.setForecastDate(jsonParser.getValueAsString(null));
    } else if ("maxTemperature".equals(fieldName)) {
      // JSON null stays null, while a non-numeric value becomes 0.0 through getValueAsDouble.
      instance.setMaxTemperature(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Double.valueOf(jsonParser.getValueAsDouble()) : null);
    } else if ("minTemperature".equals(fieldName)) {
      instance.setMinTemperature(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Double.valueOf(jsonParser.getValueAsDouble()) : null);
    } else if ("weatherDerivativesList".equals(fieldName)) {
      // Any value that is not an array, including JSON null, leaves the list null rather than
      // empty.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<WeatherDerivatives> collection = new ArrayList<WeatherDerivatives>();
        // Each element is parsed with the parser on the element's first token; the loop ends on
        // the array's closing bracket.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(WEATHERDERIVATIVES__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setWeatherDerivativesList(collection);
      } else {
        instance.setWeatherDerivativesList(null);
      }
    }
  }

  @Override
  public void serialize(Weather object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getForecastDate() != null) {
      jsonGenerator.writeStringField("forecastDate", object.getForecastDate());
    }
    if (object.getMaxTemperature() != null) {
      jsonGenerator.writeNumberField("maxTemperature", object.getMaxTemperature());
    }
    if (object.getMinTemperature() != null) {
      jsonGenerator.writeNumberField("minTemperature", object.getMinTemperature());
    }
    final List<WeatherDerivatives> weatherDerivativesList = object.getWeatherDerivativesList();
    if (weatherDerivativesList != null) {
      jsonGenerator.writeFieldName("weatherDerivativesList");
      jsonGenerator.writeStartArray();
      for (WeatherDerivatives element : weatherDerivativesList) {
        // Null elements are dropped, so a list of three with one null is written as two objects.
        if (element != null) {
          // true makes the element mapper open and close each element's own braces inside the
          // array.
          WEATHERDERIVATIVES__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
