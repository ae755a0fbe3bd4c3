/*
 * Reads and writes a farmer as one flat JSON object: FarmerMaster's own fields first, then the
 * audit and active fields through the AbstractBaseEntity mapper. parse walks the object one field
 * at a time and hands each to parseField, which sets the matching property or passes the name to
 * the parent mapper. serialize writes the farmer's fields, then calls the parent with
 * writeStartAndEnd false so both sets share the same braces. Boxed fields are written only when
 * set; int fields are always written.
 */
package com.lanterel.acresquare.core.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * LoganSquare mapper; fields this class does not know are passed to the AbstractBaseEntity mapper.
 */
public final class FarmerMaster$$JsonObjectMapper extends JsonMapper<FarmerMaster> {
  /**
   * Looked up once when the class initialises and shared by every call. It parses the field names
   * this class does not match and writes the base fields.
   */
  private static final JsonMapper<AbstractBaseEntity> parentObjectMapper = LoganSquare.mapperFor(AbstractBaseEntity.class);

  @Override
  public FarmerMaster parse(JsonParser jsonParser) throws IOException {
    FarmerMaster instance = new FarmerMaster();
    // A fresh parser has no current token yet, so it is moved onto the opening brace.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, such as a JSON null, is skipped and gives null, not an empty
    // farmer.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass is on a field name: nextToken moves to the value and parseField reads it.
    // skipChildren then passes over any object or array value that was not read, so nested unknown
    // values cannot knock the loop out of step.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(FarmerMaster instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Both keys set serverId, and when an object has both the later one wins, so
    // {"serverId":3,"farmerId":7} gives 7.
    if ("farmerId".equals(fieldName) || "serverId".equals(fieldName)) {
      instance.setServerId(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null);
    } else if ("firstName".equals(fieldName)) {
      instance.setFirstName(jsonParser.getValueAsString(null));
    } else if ("farmerCode".equals(fieldName)) {
      instance.setFarmerCode(jsonParser.getValueAsString(null));
    } else if ("age".equals(fieldName)) {
      // age is an int, so a JSON null reads as 0 and a missing key leaves the default 0; neither
      // can be told apart from a real 0.
      instance.setAge(jsonParser.getValueAsInt());
    } else if ("sex".equals(fieldName)) {
      instance.setSex(jsonParser.getValueAsInt());
    } else if ("address1".equals(fieldName)) {
      instance.setAddress1(jsonParser.getValueAsString(null));
    } else if ("address2".equals(fieldName)) {
      instance.setAddress2(jsonParser.getValueAsString(null));
    } else if ("village".equals(fieldName)) {
      instance.setVillage(jsonParser.getValueAsString(null));
    } else if ("taluka".equals(fieldName)) {
      instance.setTaluka(jsonParser.getValueAsString(null));
    } else if ("mobileNumber".equals(fieldName)) {
      instance.setMobileNumber(jsonParser.getValueAsString(null));
    } else if ("emailId".equals(fieldName)) {
      instance.setEmailId(jsonParser.getValueAsString(null));
    } else if ("agricultureLandHolding".equals(fieldName)) {
      // A JSON null keeps the holding null, while a number such as 2 becomes 2.0.
      instance.setAgricultureLandHolding(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Double.valueOf(jsonParser.getValueAsDouble()) : null);
    } else if ("fatherName".equals(fieldName)) {
      instance.setFatherName(jsonParser.getValueAsString(null));
    } else if ("geoId".equals(fieldName)) {
      // geoId and isImageCaptured, like age and sex, read a JSON null as 0.
      instance.setGeoId(jsonParser.getValueAsInt());
    } else if ("isImageCaptured".equals(fieldName)) {
      instance.setIsImageCaptured(jsonParser.getValueAsInt());
    } else if ("attribute1".equals(fieldName)) {
      instance.setAttribute1(jsonParser.getValueAsString(null));
    } else if ("attribute2".equals(fieldName)) {
      instance.setAttribute2(jsonParser.getValueAsString(null));
    } else if ("attribute3".equals(fieldName)) {
      instance.setAttribute3(jsonParser.getValueAsString(null));
    } else if ("attribute4".equals(fieldName)) {
      instance.setAttribute4(jsonParser.getValueAsString(null));
    } else if ("attribute5".equals(fieldName)) {
      instance.setAttribute5(jsonParser.getValueAsString(null));
    } else if ("attribute6".equals(fieldName)) {
      instance.setAttribute6(jsonParser.getValueAsString(null));
    } else if ("attribute7".equals(fieldName)) {
      instance.setAttribute7(jsonParser.getValueAsString(null));
    } else if ("attribute8".equals(fieldName)) {
      instance.setAttribute8(jsonParser.getValueAsString(null));
    } else if ("attribute9".equals(fieldName)) {
      instance.setAttribute9(jsonParser.getValueAsString(null));
    } else if ("attribute10".equals(fieldName)) {
      instance.setAttribute10(jsonParser.getValueAsString(null));
    } else if ("status".equals(fieldName)) {
      // status is boxed, so a JSON null stays null here, unlike the int fields above.
      instance.setStatus(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null);
    } else {
      // Names not matched here go to the parent mapper, which sets the audit and active fields and
      // ignores anything else; the parse loop then skips the ignored value.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(FarmerMaster object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // serverId is always written under farmerId, never serverId, so an object read with
    // "serverId":5 is written back with "farmerId":5.
    if (object.getServerId() != null) {
      jsonGenerator.writeNumberField("farmerId", object.getServerId());
    }
    if (object.getFirstName() != null) {
      jsonGenerator.writeStringField("firstName", object.getFirstName());
    }
    if (object.getFarmerCode() != null) {
      jsonGenerator.writeStringField("farmerCode", object.getFarmerCode());
    }
    // age and sex have no null check because they are ints, so a farmer parsed without them is
    // written with "age":0 and "sex":0.
    jsonGenerator.writeNumberField("age", object.getAge());
    jsonGenerator.writeNumberField("sex", object.getSex());
    if (object.getAddress1() != null) {
      jsonGenerator.writeStringField("address1", object.getAddress1());
    }
    if (object.getAddress2() != null) {
      jsonGenerator.writeStringField("address2", object.getAddress2());
    }
    if (object.getVillage() != null) {
      jsonGenerator.writeStringField("village", object.getVillage());
    }
    if (object.getTaluka() != null) {
      jsonGenerator.writeStringField("taluka", object.getTaluka());
    }
    if (object.getMobileNumber() != null) {
      jsonGenerator.writeStringField("mobileNumber", object.getMobileNumber());
    }
    if (object.getEmailId() != null) {
      jsonGenerator.writeStringField("emailId", object.getEmailId());
    }
    // Written as a JSON number; a null holding leaves the key out.
    if (object.getAgricultureLandHolding() != null) {
      jsonGenerator.writeNumberField("agricultureLandHolding", object.getAgricultureLandHolding());
    }
    if (object.getFatherName() != null) {
      jsonGenerator.writeStringField("fatherName", object.getFatherName());
    }
    // Always written, as 0 when never set.
    jsonGenerator.writeNumberField("geoId", object.getGeoId());
    jsonGenerator.writeNumberField("isImageCaptured", object.getIsImageCaptured());
    if (object.getAttribute1() != null) {
      jsonGenerator.writeStringField("attribute1", object.getAttribute1());
    }
    if (object.getAttribute2() != null) {
      jsonGenerator.writeStringField("attribute2", object.getAttribute2());
    }
    if (object.getAttribute3() != null) {
      jsonGenerator.writeStringField("attribute3", object.getAttribute3());
    }
    if (object.getAttribute4() != null) {
      jsonGenerator.writeStringField("attribute4", object.getAttribute4());
    }
    if (object.getAttribute5() != null) {
      jsonGenerator.writeStringField("attribute5", object.getAttribute5());
    }
    if (object.getAttribute6() != null) {
      jsonGenerator.writeStringField("attribute6", object.getAttribute6());
    }
    if (object.getAttribute7() != null) {
      jsonGenerator.writeStringField("attribute7", object.getAttribute7());
    }
    if (object.getAttribute8() != null) {
      jsonGenerator.writeStringField("attribute8", object.getAttribute8());
    }
    if (object.getAttribute9() != null) {
      jsonGenerator.writeStringField("attribute9", object.getAttribute9());
    }
    if (object.getAttribute10() != null) {
      jsonGenerator.writeStringField("attribute10", object.getAttribute10());
    }
    // A null status is left out, unlike the int fields.
    if (object.getStatus() != null) {
      jsonGenerator.writeNumberField("status", object.getStatus());
    }
    // false keeps the parent from writing braces of its own, so the audit and active fields land
    // inside this farmer's object.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
