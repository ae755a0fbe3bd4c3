/*
 * Converts SatelliteData objects to and from JSON under LoganSquare's JsonMapper contract, with
 * upper-case keys such as ABNORMALVEG and SCORE. parse walks the object and hands each field to
 * parseField. The nested BOUNDS object goes to the Bounds mapper and unknown keys go to the
 * AbstractBaseEntity mapper. serialize writes this class's fields, then the bounds as a nested
 * object, then the parent's fields into the same object.
 */
package com.lanterel.acresquare.core.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class SatelliteData$$JsonObjectMapper extends JsonMapper<SatelliteData> {
  private static final JsonMapper<AbstractBaseEntity> parentObjectMapper = LoganSquare.mapperFor(AbstractBaseEntity.class);
  /**
   * Reads and writes the nested BOUNDS object.
   */
  private static final JsonMapper<Bounds> boundsMapper = LoganSquare.mapperFor(Bounds.class);

  @Override
  public SatelliteData parse(JsonParser jsonParser) throws IOException {
    SatelliteData instance = new SatelliteData();
    // Moves onto the first token only when the parser has none yet, so the method also works on a
    // parser already sitting at the object's start.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, a JSON null included, is skipped and gives null rather than
    // an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array value parseField left unread, so the loop stays on field names;
      // after a scalar it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SatelliteData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("ABNORMALVEG".equals(fieldName)) {
      // The figures are boxed Doubles, so an explicit JSON null is kept as null instead of being
      // read as 0.0 by getValueAsDouble.
      instance.setAbnormalVeg(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
    } else if ("BARRENLAND".equals(fieldName)) {
      instance.setBarrenLand(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
    } else if ("BOUNDS".equals(fieldName)) {
      // Hands the parser, now on the BOUNDS value, to the Bounds mapper, which builds the nested
      // object.
      instance.setBounds(boundsMapper.parse(jsonParser));
    } else if ("DATE".equals(fieldName)) {
      instance.setDate(jsonParser.getValueAsString(null));
    } else if ("FARMERCROPID".equals(fieldName)) {
      // farmerCropId is a primitive int, so a JSON null or non-numeric value becomes 0.
      instance.setFarmerCropId(jsonParser.getValueAsInt());
    } else if ("GROWTH".equals(fieldName)) {
      instance.setGrowth(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
    } else if ("LINK".equals(fieldName)) {
      instance.setLink(jsonParser.getValueAsString(null));
    } else if ("NORMALVEG".equals(fieldName)) {
      instance.setNormalVeg(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
    } else if ("SCORE".equals(fieldName)) {
      // Score is an Integer: a JSON null stays null, and any other value is read through
      // getValueAsInt.
      instance.setScore(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("VEGETATION".equals(fieldName)) {
      instance.setVegetation(jsonParser.getValueAsString(null));
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(SatelliteData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getAbnormalVeg() != null) {
      jsonGenerator.writeNumberField("ABNORMALVEG", object.getAbnormalVeg());
    }
    if (object.getBarrenLand() != null) {
      jsonGenerator.writeNumberField("BARRENLAND", object.getBarrenLand());
    }
    if (object.getBounds() != null) {
      jsonGenerator.writeFieldName("BOUNDS");
      // Passing true gives the bounds their own braces under the BOUNDS key.
      boundsMapper.serialize(object.getBounds(), jsonGenerator, true);
    }
    if (object.getDate() != null) {
      jsonGenerator.writeStringField("DATE", object.getDate());
    }
    // Written every time, because the int cannot be null; null values in the boxed and string
    // fields are left out.
    jsonGenerator.writeNumberField("FARMERCROPID", object.getFarmerCropId());
    if (object.getGrowth() != null) {
      jsonGenerator.writeNumberField("GROWTH", object.getGrowth());
    }
    if (object.getLink() != null) {
      jsonGenerator.writeStringField("LINK", object.getLink());
    }
    if (object.getNormalVeg() != null) {
      jsonGenerator.writeNumberField("NORMALVEG", object.getNormalVeg());
    }
    if (object.getScore() != null) {
      jsonGenerator.writeNumberField("SCORE", object.getScore());
    }
    if (object.getVegetation() != null) {
      jsonGenerator.writeStringField("VEGETATION", object.getVegetation());
    }
    // Passing false keeps the parent's fields inside this object instead of opening a new one.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
