/*
 * Converts CompanyCustomerCare to and from JSON. parse walks the object and passes each field to
 * parseField, which sets the seven own fields and sends any other key to the AbstractBaseEntity
 * mapper; serialize writes those fields and then has the same mapper write the inherited ones
 * inside the same object. geoName and nameToRoot travel only through JSON, as getColumns lists no
 * columns for them.
 */
package com.lanterel.acresquare.core.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CompanyCustomerCare$$JsonObjectMapper extends JsonMapper<CompanyCustomerCare> {
  private static final JsonMapper<AbstractBaseEntity> parentObjectMapper = LoganSquare.mapperFor(AbstractBaseEntity.class);

  @Override
  public CompanyCustomerCare parse(JsonParser jsonParser) throws IOException {
    CompanyCustomerCare instance = new CompanyCustomerCare();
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
  public void parseField(CompanyCustomerCare instance, String fieldName, JsonParser jsonParser) throws IOException {
    // The key is spelled companyCustomercareId, with a lower-case c, both here and in serialize,
    // so JSON using another spelling falls through to the parent mapper instead.
    if ("companyCustomercareId".equals(fieldName)) {
      // The int fields have no null check: a JSON null or a value that cannot be converted becomes
      // 0 through getValueAsInt.
      instance.setCompanyCustomerCareId(jsonParser.getValueAsInt());
    }
    else if ("companyId".equals(fieldName)) {
      instance.setCompanyId(jsonParser.getValueAsInt());
    }
    else if ("geoId".equals(fieldName)) {
      instance.setGeoId(jsonParser.getValueAsInt());
    }
    else if ("geoName".equals(fieldName)) {
      instance.setGeoName(jsonParser.getValueAsString(null));
    }
    else if ("nameToRoot".equals(fieldName)) {
      instance.setNameToRoot(jsonParser.getValueAsString(null));
    }
    else if ("number".equals(fieldName)) {
      instance.setNumber(jsonParser.getValueAsString(null));
    }
    else if ("tollFreeFlag".equals(fieldName)) {
      instance.setTollFreeFlag(jsonParser.getValueAsInt());
    }
    else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(CompanyCustomerCare object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // The int fields are written every time, so an unset id goes out as 0; only the three String
    // fields are omitted when null.
    jsonGenerator.writeNumberField("companyCustomercareId", object.getCompanyCustomerCareId());
    jsonGenerator.writeNumberField("companyId", object.getCompanyId());
    jsonGenerator.writeNumberField("geoId", object.getGeoId());
    if (object.getGeoName() != null) {
      jsonGenerator.writeStringField("geoName", object.getGeoName());
    }
    if (object.getNameToRoot() != null) {
      jsonGenerator.writeStringField("nameToRoot", object.getNameToRoot());
    }
    if (object.getNumber() != null) {
      jsonGenerator.writeStringField("number", object.getNumber());
    }
    jsonGenerator.writeNumberField("tollFreeFlag", object.getTollFreeFlag());
    // false so the parent adds its fields inside this object instead of opening its own.
    parentObjectMapper.serialize(object, jsonGenerator, false);

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
