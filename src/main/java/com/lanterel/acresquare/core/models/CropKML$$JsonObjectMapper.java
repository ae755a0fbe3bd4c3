/*
 * Reads and writes CropKML JSON with LoganSquare: parse steps through one object and passes each
 * value to parseField, and serialize writes the same six keys back. Unlike the CompanyMessage
 * mapper it has no parent mapper, so unknown keys are simply skipped.
 */
package com.lanterel.acresquare.core.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CropKML$$JsonObjectMapper extends JsonMapper<CropKML> {

  @Override
  public CropKML parse(JsonParser jsonParser) throws IOException {
    com.lanterel.acresquare.core.models.CropKML instance = new com.lanterel.acresquare.core.models.CropKML();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value such as null gives null instead of an empty CropKML.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Moves past any object or array value that parseField did not read, which keeps the loop on
      // the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CropKML instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys that match none of these branches are ignored here and skipped by the loop in parse.
    if ("coordinates".equals(fieldName)) {
      instance.setCoordinates(jsonParser.getValueAsString(null));
    } else if ("farmerCropId".equals(fieldName)) {
      instance.setFarmerCropId(jsonParser.getValueAsInt());
    } else if ("landId".equals(fieldName)) {
      instance.setLandId(jsonParser.getValueAsInt());
    } else if ("latitude".equals(fieldName)) {
      // getValueAsDouble also converts numeric strings, so "17.38" becomes 17.38, and it gives 0.0
      // for null or non-numeric text.
      instance.setLatitude(jsonParser.getValueAsDouble());
    } else if ("longitude".equals(fieldName)) {
      instance.setLongitude(jsonParser.getValueAsDouble());
    } else if ("surveyArea".equals(fieldName)) {
      instance.setSurveyArea(jsonParser.getValueAsDouble());
    }
  }

  @Override
  public void serialize(CropKML object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCoordinates() != null) {
      jsonGenerator.writeStringField("coordinates", object.getCoordinates());
    }
    // Numeric fields are always written, so an absent latitude read as 0.0 is written back as an
    // explicit 0.0; only coordinates is left out when null.
    jsonGenerator.writeNumberField("farmerCropId", object.getFarmerCropId()); 
    jsonGenerator.writeNumberField("landId", object.getLandId()); 
    jsonGenerator.writeNumberField("latitude", object.getLatitude()); 
    jsonGenerator.writeNumberField("longitude", object.getLongitude()); 
    jsonGenerator.writeNumberField("surveyArea", object.getSurveyArea());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
