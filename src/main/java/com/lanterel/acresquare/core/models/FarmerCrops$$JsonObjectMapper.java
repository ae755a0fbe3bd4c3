/*
 * Converts FarmerCrops objects to and from JSON using Jackson's streaming parser and generator,
 * under LoganSquare's mapper contract. parse walks one JSON object token by token and hands each
 * name/value pair to parseField, which sets the matching property or passes names it does not know
 * to the AbstractBaseEntity mapper. serialize writes each non-null property and then lets that
 * same parent mapper add its fields to the same object.
 */
package com.lanterel.acresquare.core.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class FarmerCrops$$JsonObjectMapper extends JsonMapper<FarmerCrops> {
  /**
   * Looked up once when the class loads and shared by every call; parseField's fallback branch and
   * the end of serialize both use it, so inherited fields are read and written inside the same
   * JSON object, not a nested one.
   */
  private static final JsonMapper<AbstractBaseEntity> parentObjectMapper = LoganSquare.mapperFor(AbstractBaseEntity.class);

  @Override
  public FarmerCrops parse(JsonParser jsonParser) throws IOException {
    FarmerCrops instance = new FarmerCrops();
    // A fresh parser has no current token yet, while a parser an enclosing mapper has already
    // moved onto START_OBJECT does; advancing only on null lets both kinds of caller use this
    // method.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null, number, string or array yields null; for an array, skipChildren consumes it up
    // to its matching end so the caller's parser ends up past the whole value.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a FIELD_NAME, steps onto its value and dispatches it, stopping at the
    // object's closing brace; an empty object {} returns an instance with only the field defaults,
    // e.g. farmerCropId 0.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // parseField reads only scalars, so when a value is an object or array this jumps to its
      // end; without it, the next nextToken would land inside that value and break the name/value
      // pairing. On scalar tokens it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(FarmerCrops instance, String fieldName, JsonParser jsonParser) throws IOException {
    // String properties use getValueAsString(null), so a JSON null sets null, and a number or
    // boolean is stored as its text, e.g. 42 becomes "42".
    if ("address1".equals(fieldName)) {
      instance.setAddress1(jsonParser.getValueAsString(null));
    } else if ("area".equals(fieldName)) {
      // The VALUE_NULL test makes JSON null a null Double rather than 0.0; the conditional's type
      // is Double, so the null branch is never unboxed. Otherwise Jackson converts: 12 gives 12.0,
      // the string "2.5" gives 2.5, and text that is not a number gives 0.0.
      instance.setArea(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
    } else if ("auditedArea".equals(fieldName)) {
      instance.setAuditedArea(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
    } else if ("coordinates".equals(fieldName)) {
      instance.setCoordinates(jsonParser.getValueAsString(null));
    } else if ("cropName".equals(fieldName)) {
      instance.setCropName(jsonParser.getValueAsString(null));
    } else if ("cropNameTrn".equals(fieldName)) {
      instance.setCropNameTrn(jsonParser.getValueAsString(null));
    } else if ("cropTypeDescription".equals(fieldName)) {
      instance.setCropTypeDescription(jsonParser.getValueAsString(null));
    } else if ("cropTypeDescriptionTrn".equals(fieldName)) {
      instance.setCropTypeDescriptionTrn(jsonParser.getValueAsString(null));
    } else if ("cropTypeId".equals(fieldName)) {
      // Integer properties use the same pattern with getValueAsInt, which truncates a decimal such
      // as 3.7 to 3 and turns text that is not a number into 0.
      instance.setCropTypeId(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("expectedQuantity".equals(fieldName)) {
      instance.setExpectedQuantity(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
    } else if ("farmerCropId".equals(fieldName)) {
      instance.setFarmerCropId(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("farmerId".equals(fieldName)) {
      instance.setFarmerId(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("firstName".equals(fieldName)) {
      instance.setFirstName(jsonParser.getValueAsString(null));
    } else if ("geoName".equals(fieldName)) {
      instance.setGeoName(jsonParser.getValueAsString(null));
    } else if ("harvestUnitDescription".equals(fieldName)) {
      instance.setHarvestUnitDescription(jsonParser.getValueAsString(null));
    } else if ("harvestUnitDescriptionTrn".equals(fieldName)) {
      instance.setHarvestUnitDescriptionTrn(jsonParser.getValueAsString(null));
    } else if ("harvestUnitName".equals(fieldName)) {
      instance.setHarvestUnitName(jsonParser.getValueAsString(null));
    } else if ("harvestUnitNameTrn".equals(fieldName)) {
      instance.setHarvestUnitNameTrn(jsonParser.getValueAsString(null));
    } else if ("isCropAudited".equals(fieldName)) {
      instance.setIsCropAudited(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("landId".equals(fieldName)) {
      instance.setLandId(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("landName".equals(fieldName)) {
      instance.setLandName(jsonParser.getValueAsString(null));
    } else if ("nameToRoot".equals(fieldName)) {
      instance.setNameToRoot(jsonParser.getValueAsString(null));
    } else if ("sowingDate".equals(fieldName)) {
      instance.setSowingDate(jsonParser.getValueAsString(null));
    } else if ("status".equals(fieldName)) {
      instance.setStatus(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("unitDescription".equals(fieldName)) {
      instance.setUnitDescription(jsonParser.getValueAsString(null));
    } else if ("unitDescriptionTrn".equals(fieldName)) {
      instance.setUnitDescriptionTrn(jsonParser.getValueAsString(null));
    } else if ("unitName".equals(fieldName)) {
      instance.setUnitName(jsonParser.getValueAsString(null));
    } else if ("unitNameTrn".equals(fieldName)) {
      instance.setUnitNameTrn(jsonParser.getValueAsString(null));
    } else {
      // Names not matched above go to the parent mapper; matching is exact and case-sensitive, so
      // a key such as "CropName" also ends up here.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(FarmerCrops object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these fields into an object it has already opened, which
    // is how this method calls the parent below.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    
    // Every property is written only when non-null, so a null is left out rather than written as
    // JSON null; parsing that output back leaves the property at its default, which for
    // farmerCropId is 0, not null.
    if (object.getAddress1() != null) {
      jsonGenerator.writeStringField("address1", object.getAddress1());
    }
    
    if (object.getArea() != null) {
      jsonGenerator.writeNumberField("area", object.getArea());
    }
    
    if (object.getAuditedArea() != null) {
      jsonGenerator.writeNumberField("auditedArea", object.getAuditedArea());
    }
    
    if (object.getCoordinates() != null) {
      jsonGenerator.writeStringField("coordinates", object.getCoordinates());
    }
    
    if (object.getCropName() != null) {
      jsonGenerator.writeStringField("cropName", object.getCropName());
    }
    
    // getCropNameTrn falls back to cropName, so with cropNameTrn null and cropName "Wheat" the
    // output still contains "cropNameTrn":"Wheat"; the other *Trn properties below are written the
    // same way.
    if (object.getCropNameTrn() != null) {
      jsonGenerator.writeStringField("cropNameTrn", object.getCropNameTrn());
    }
    
    if (object.getCropTypeDescription() != null) {
      jsonGenerator.writeStringField("cropTypeDescription", object.getCropTypeDescription());
    }
    
    if (object.getCropTypeDescriptionTrn() != null) {
      jsonGenerator.writeStringField("cropTypeDescriptionTrn", object.getCropTypeDescriptionTrn());
    }
    
    if (object.getCropTypeId() != null) {
      jsonGenerator.writeNumberField("cropTypeId", object.getCropTypeId());
    }
    
    if (object.getExpectedQuantity() != null) {
      jsonGenerator.writeNumberField("expectedQuantity", object.getExpectedQuantity());
    }
    
    if (object.getFarmerCropId() != null) {
      jsonGenerator.writeNumberField("farmerCropId", object.getFarmerCropId());
    }
    
    if (object.getFarmerId() != null) {
      jsonGenerator.writeNumberField("farmerId", object.getFarmerId());
    }
    
    if (object.getFirstName() != null) {
      jsonGenerator.writeStringField("firstName", object.getFirstName());
    }
    
    if (object.getGeoName() != null) {
      jsonGenerator.writeStringField("geoName", object.getGeoName());
    }
    
    if (object.getHarvestUnitDescription() != null) {
      jsonGenerator.writeStringField("harvestUnitDescription", object.getHarvestUnitDescription());
    }
    
    if (object.getHarvestUnitDescriptionTrn() != null) {
      jsonGenerator.writeStringField("harvestUnitDescriptionTrn", object.getHarvestUnitDescriptionTrn());
    }
    
    if (object.getHarvestUnitName() != null) {
      jsonGenerator.writeStringField("harvestUnitName", object.getHarvestUnitName());
    }
    
    if (object.getHarvestUnitNameTrn() != null) {
      jsonGenerator.writeStringField("harvestUnitNameTrn", object.getHarvestUnitNameTrn());
    }
    
    if (object.getIsCropAudited() != null) {
      jsonGenerator.writeNumberField("isCropAudited", object.getIsCropAudited());
    }
    
    if (object.getLandId() != null) {
      jsonGenerator.writeNumberField("landId", object.getLandId());
    }
    
    if (object.getLandName() != null) {
      jsonGenerator.writeStringField("landName", object.getLandName());
    }
    
    if (object.getNameToRoot() != null) {
      jsonGenerator.writeStringField("nameToRoot", object.getNameToRoot());
    }
    
    if (object.getSowingDate() != null) {
      jsonGenerator.writeStringField("sowingDate", object.getSowingDate());
    }
    
    if (object.getStatus() != null) {
      jsonGenerator.writeNumberField("status", object.getStatus());
    }
    
    if (object.getUnitDescription() != null) {
      jsonGenerator.writeStringField("unitDescription", object.getUnitDescription());
    }
    
    if (object.getUnitDescriptionTrn() != null) {
      jsonGenerator.writeStringField("unitDescriptionTrn", object.getUnitDescriptionTrn());
    }
    
    if (object.getUnitName() != null) {
      jsonGenerator.writeStringField("unitName", object.getUnitName());
    }
    
    if (object.getUnitNameTrn() != null) {
      jsonGenerator.writeStringField("unitNameTrn", object.getUnitNameTrn());
    }
    
    // Adds the inherited fields after this class's own, inside the current object; passing false
    // keeps the parent from opening and closing a second object.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
