/*
 * Converts AgroChemicalDetails objects to and from JSON through the LoganSquare JsonMapper
 * contract, streaming over a Jackson parser or generator instead of building a tree. parse walks
 * one JSON object key by key and hands each key and its value to parseField. parseField fills the
 * matching property and passes any key it does not recognise to the AbstractBaseEntity mapper. The
 * nested issue-mapping and picture arrays are read and written by their own shared mappers, one
 * call per element. serialize writes every non-null property, then lets the base entity mapper add
 * its fields inside the same object before the object is closed.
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

public final class AgroChemicalDetails$$JsonObjectMapper extends JsonMapper<AgroChemicalDetails> {
  /**
   * Mapper for the inherited base entity properties; it gets unmatched keys during parsing and
   * adds its fields during serialization, both on the same object.
   */
  private static final JsonMapper<AbstractBaseEntity> parentObjectMapper = LoganSquare.mapperFor(AbstractBaseEntity.class);

  /**
   * The two element mappers are looked up once when the class loads and are reused for every
   * element of the nested lists.
   */
  private static final JsonMapper<AgroChemicalIssueMapping> agroChemicalIssueMappingMapper = LoganSquare.mapperFor(AgroChemicalIssueMapping.class);

  private static final JsonMapper<AgroChemicalPictures> agroChemicalPicturesMapper = LoganSquare.mapperFor(AgroChemicalPictures.class);

  @Override
  public AgroChemicalDetails parse(JsonParser jsonParser) throws IOException {
    // The instance is built before the token check, so for non-object input it is discarded and
    // null is returned.
    AgroChemicalDetails instance = new AgroChemicalDetails();
    // A parser that has not been advanced has no current token; one step moves it onto the opening
    // brace of a fresh stream.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as an array, a scalar or JSON null, has its children
    // skipped so the parser stays balanced, and null is returned instead of an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a field name, which is read before nextToken moves onto its value;
    // parseField expects the parser to be on that value.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array value that parseField left unread, so the next pass lands on a
      // field name; on a scalar it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AgroChemicalDetails instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("agroChemicalId".equals(fieldName)) {
      // JSON null gives a null Integer; any other token goes through getValueAsInt, so 12.9
      // becomes 12 and a non-numeric string becomes 0. The other Integer keys follow the same
      // rule.
      instance.setAgroChemicalId((Integer) (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null));
    } else if ("agroChemicalIssueMappings".equals(fieldName)) {
      // Only a JSON array produces a list; null or any other value sets the property to null. An
      // empty array therefore gives an empty list, not null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<AgroChemicalIssueMapping> list = new ArrayList<AgroChemicalIssueMapping>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // The loop has already advanced onto each element; the element mapper returns null for
          // an element that is not an object, so the list can hold null entries.
          list.add(agroChemicalIssueMappingMapper.parse(jsonParser));
        }
        instance.setAgroChemicalIssueMappings(list);
      } else {
        instance.setAgroChemicalIssueMappings(null);
      }
    } else if ("agroChemicalPictures".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<AgroChemicalPictures> list = new ArrayList<AgroChemicalPictures>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list.add(agroChemicalPicturesMapper.parse(jsonParser));
        }
        instance.setAgroChemicalPictures(list);
      } else {
        instance.setAgroChemicalPictures(null);
      }
    } else if ("agroChemicalTypeId".equals(fieldName)) {
      instance.setAgroChemicalTypeId((Integer) (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null));
    } else if ("companyId".equals(fieldName)) {
      instance.setCompanyId((Integer) (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null));
    } else if ("currencyUnitId".equals(fieldName)) {
      instance.setCurrencyUnitId((Integer) (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null));
    } else if ("languageId".equals(fieldName)) {
      instance.setLanguageId((Integer) (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null));
    } else if ("masterReferenceId".equals(fieldName)) {
      instance.setMasterReferenceId((Integer) (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null));
    } else if ("moreInfo".equals(fieldName)) {
      // getValueAsString(null) gives the text of a scalar value and null for JSON null, objects
      // and arrays; every String key below works the same way.
      instance.setMoreInfo(jsonParser.getValueAsString(null));
    } else if ("moreInfoTrn".equals(fieldName)) {
      instance.setMoreInfoTrn(jsonParser.getValueAsString(null));
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("nameDefault".equals(fieldName)) {
      instance.setNameDefault(jsonParser.getValueAsString(null));
    } else if ("nameTranslated".equals(fieldName)) {
      instance.setNameTranslated(jsonParser.getValueAsString(null));
    } else if ("nameTrn".equals(fieldName)) {
      instance.setNameTrn(jsonParser.getValueAsString(null));
    } else if ("priceDetails".equals(fieldName)) {
      instance.setPriceDetails(jsonParser.getValueAsString(null));
    } else if ("priceDetailsTrn".equals(fieldName)) {
      instance.setPriceDetailsTrn(jsonParser.getValueAsString(null));
    } else if ("productDescription".equals(fieldName)) {
      instance.setProductDescription(jsonParser.getValueAsString(null));
    } else if ("productDescriptionTrn".equals(fieldName)) {
      instance.setProductDescriptionTrn(jsonParser.getValueAsString(null));
    } else if ("trnKey".equals(fieldName)) {
      instance.setTrnKey((Integer) (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null));
    } else if ("vendorId".equals(fieldName)) {
      instance.setVendorId((Integer) (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null));
    } else if ("webLink".equals(fieldName)) {
      instance.setWebLink(jsonParser.getValueAsString(null));
    } else {
      // Unmatched names, including any property declared on AbstractBaseEntity, go to the base
      // mapper with the parser still on the value.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(AgroChemicalDetails object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Callers that nest this object inside another pass false and open and close the object
    // themselves, as this method does when it calls the base mapper.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null properties are left out instead of being written as JSON null, and parse leaves an
    // absent key at null, so null values survive a round trip.
    if (object.getAgroChemicalId() != null) {
      jsonGenerator.writeNumberField("agroChemicalId", object.getAgroChemicalId());
    }
    List<AgroChemicalIssueMapping> issueMappings = object.getAgroChemicalIssueMappings();
    if (issueMappings != null) {
      jsonGenerator.writeFieldName("agroChemicalIssueMappings");
      jsonGenerator.writeStartArray();
      for (AgroChemicalIssueMapping mapping : issueMappings) {
        // Null elements are skipped, so a list [a, null, b] is written with two entries; passing
        // true gives each element its own braces.
        if (mapping != null) {
          agroChemicalIssueMappingMapper.serialize(mapping, jsonGenerator, true);
        }
      }
      // A non-null empty list still writes the key with [], which parse reads back as an empty
      // list.
      jsonGenerator.writeEndArray();
    }
    List<AgroChemicalPictures> pictures = object.getAgroChemicalPictures();
    if (pictures != null) {
      jsonGenerator.writeFieldName("agroChemicalPictures");
      jsonGenerator.writeStartArray();
      for (AgroChemicalPictures picture : pictures) {
        if (picture != null) {
          agroChemicalPicturesMapper.serialize(picture, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getAgroChemicalTypeId() != null) {
      jsonGenerator.writeNumberField("agroChemicalTypeId", object.getAgroChemicalTypeId());
    }
    if (object.getCompanyId() != null) {
      jsonGenerator.writeNumberField("companyId", object.getCompanyId());
    }
    if (object.getCurrencyUnitId() != null) {
      jsonGenerator.writeNumberField("currencyUnitId", object.getCurrencyUnitId());
    }
    if (object.getLanguageId() != null) {
      jsonGenerator.writeNumberField("languageId", object.getLanguageId());
    }
    if (object.getMasterReferenceId() != null) {
      jsonGenerator.writeNumberField("masterReferenceId", object.getMasterReferenceId());
    }
    if (object.getMoreInfo() != null) {
      jsonGenerator.writeStringField("moreInfo", object.getMoreInfo());
    }
    if (object.getMoreInfoTrn() != null) {
      jsonGenerator.writeStringField("moreInfoTrn", object.getMoreInfoTrn());
    }
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    if (object.getNameDefault() != null) {
      jsonGenerator.writeStringField("nameDefault", object.getNameDefault());
    }
    if (object.getNameTranslated() != null) {
      jsonGenerator.writeStringField("nameTranslated", object.getNameTranslated());
    }
    // getNameTrn falls back to name when nameTrn is null or empty, so name "Urea" with nameTrn ""
    // writes nameTrn "Urea".
    if (object.getNameTrn() != null) {
      jsonGenerator.writeStringField("nameTrn", object.getNameTrn());
    }
    if (object.getPriceDetails() != null) {
      jsonGenerator.writeStringField("priceDetails", object.getPriceDetails());
    }
    // getPriceDetailsTrn never returns null, because it returns "" when priceDetails is empty, so
    // this key is always written; productDescriptionTrn below behaves the same way.
    if (object.getPriceDetailsTrn() != null) {
      jsonGenerator.writeStringField("priceDetailsTrn", object.getPriceDetailsTrn());
    }
    if (object.getProductDescription() != null) {
      jsonGenerator.writeStringField("productDescription", object.getProductDescription());
    }
    if (object.getProductDescriptionTrn() != null) {
      jsonGenerator.writeStringField("productDescriptionTrn", object.getProductDescriptionTrn());
    }
    if (object.getTrnKey() != null) {
      jsonGenerator.writeNumberField("trnKey", object.getTrnKey());
    }
    if (object.getVendorId() != null) {
      jsonGenerator.writeNumberField("vendorId", object.getVendorId());
    }
    if (object.getWebLink() != null) {
      jsonGenerator.writeStringField("webLink", object.getWebLink());
    }
    // Passing false lets the base mapper add its fields to the still-open object; this call must
    // come before writeEndObject or those fields would fall outside it.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
