/*
 * Converts CompanyMessage objects to and from JSON with LoganSquare on a Jackson parser and
 * generator. parse walks one JSON object key by key and hands each value to parseField. parseField
 * fills the matching property, builds lists through the crop-type-mapping and file mappers, and
 * passes any other key to the AbstractBaseEntity mapper. serialize writes the same keys in
 * alphabetical order, then lets the parent mapper add its fields to the same object. Several keys
 * differ from the property names, such as "description" for descriptionDefault and
 * "fileMasterDTOS" for fileDTOs, so a renamed key must be changed in both parseField and
 * serialize.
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

public final class CompanyMessage$$JsonObjectMapper extends JsonMapper<CompanyMessage> {
  /**
   * Handles every key this class does not recognise and writes the inherited fields, so
   * CompanyMessage JSON carries the AbstractBaseEntity data in one flat object.
   */
  private static final JsonMapper<AbstractBaseEntity> parentObjectMapper = LoganSquare.mapperFor(AbstractBaseEntity.class);
  /**
   * Item mappers for the two object lists, looked up once when the class loads and shared by all
   * calls.
   */
  private static final JsonMapper<CompanyMessageCropTypeMapping> COM_LANTEREL_ACRESQUARE_CORE_MODELS_COMPANYMESSAGECROPTYPEMAPPING__JSONOBJECTMAPPER = LoganSquare.mapperFor(CompanyMessageCropTypeMapping.class);
  private static final JsonMapper<FileMaster> COM_LANTEREL_ACRESQUARE_CORE_MODELS_FILEMASTER__JSONOBJECTMAPPER = LoganSquare.mapperFor(FileMaster.class);

  @Override
  public CompanyMessage parse(JsonParser jsonParser) throws IOException {
    com.lanterel.acresquare.core.models.CompanyMessage instance = new com.lanterel.acresquare.core.models.CompanyMessage();
    // A freshly created parser has no current token yet, so it is moved onto the first one; a
    // parser already placed on a value, as when this is called for a list item, is left where it
    // is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object, such as a JSON null inside a list, gives null, and skipChildren
    // moves past an array or object so the caller stays in step.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a key, steps onto its value and lets parseField consume it; skipChildren
    // then jumps over any nested object or array no branch read, so the next nextToken lands on
    // the following key.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CompanyMessage instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("companyId".equals(fieldName)) {
      // getValueAsInt yields 0 for null or a non-numeric value, so a missing id and a zero id look
      // the same.
      instance.setCompanyId(jsonParser.getValueAsInt());
    } else if ("companyMessageCropTypeMappings".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CompanyMessageCropTypeMapping> list = new ArrayList<CompanyMessageCropTypeMapping>();
        // Each element is parsed by the item mapper while the parser sits on it; a null element
        // becomes a null entry, so [null, {...}] gives a list of two with null first.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          CompanyMessageCropTypeMapping item = COM_LANTEREL_ACRESQUARE_CORE_MODELS_COMPANYMESSAGECROPTYPEMAPPING__JSONOBJECTMAPPER.parse(jsonParser);
          list.add(item);
        }
        instance.setCompanyMessageCropTypeMappings(list);
      } else {
        // A JSON null or any non-array value sets the list to null rather than leaving an earlier
        // value.
        instance.setCompanyMessageCropTypeMappings((List<CompanyMessageCropTypeMapping>) null);
      }
    } else if ("companyMessageId".equals(fieldName)) {
      instance.setCompanyMessageId(jsonParser.getValueAsInt());
    } else if ("companyName".equals(fieldName)) {
      // getValueAsString(null) returns null for a JSON null, so it stays null rather than becoming
      // the text "null".
      instance.setCompanyName(jsonParser.getValueAsString(null));
    } else if ("description".equals(fieldName)) {
      instance.setDescriptionDefault(jsonParser.getValueAsString(null));
    } else if ("descriptionTrn".equals(fieldName)) {
      instance.setDescriptionTranslated(jsonParser.getValueAsString(null));
    } else if ("fileMasterDTOS".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<FileMaster> list = new ArrayList<FileMaster>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          FileMaster item = COM_LANTEREL_ACRESQUARE_CORE_MODELS_FILEMASTER__JSONOBJECTMAPPER.parse(jsonParser);
          list.add(item);
        }
        instance.setFileDTOs(list);
      } else {
        instance.setFileDTOs((List<FileMaster>) null);
      }
    } else if ("fileType".equals(fieldName)) {
      instance.setFileType(jsonParser.getValueAsString(null));
    } else if ("imageUrlList".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> list = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Elements are read as strings, and a null element is stored as null.
          String item = jsonParser.getValueAsString(null);
          list.add(item);
        }
        instance.setImageUrlList(list);
      } else {
        instance.setImageUrlList((List<String>) null);
      }
    } else if ("localScheduleDate".equals(fieldName)) {
      instance.setLocalScheduleDate(jsonParser.getValueAsString(null));
    } else if ("mediaURL".equals(fieldName)) {
      instance.setMediaUrl(jsonParser.getValueAsString(null));
    } else if ("messageTitle".equals(fieldName)) {
      instance.setMessageTitleDefault(jsonParser.getValueAsString(null));
    } else if ("messageTitleTrn".equals(fieldName)) {
      instance.setMessageTitleTranslated(jsonParser.getValueAsString(null));
    } else if ("msgCount".equals(fieldName)) {
      instance.setMsgCount(jsonParser.getValueAsInt());
    } else if ("scheduleDate".equals(fieldName)) {
      instance.setScheduleDate(jsonParser.getValueAsString(null));
    } else if ("validDays".equals(fieldName)) {
      instance.setValidDays(jsonParser.getValueAsInt());
    } else {
      // Keys not listed above fall through to the inherited mapper; keys it does not know either
      // are skipped by the loop in parse.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(CompanyMessage object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Int fields are always written, even when 0, while strings and lists are left out when null,
    // so reading the output back gives null for those fields either way.
    jsonGenerator.writeNumberField("companyId", object.getCompanyId()); 
    List<CompanyMessageCropTypeMapping> lList = object.getCompanyMessageCropTypeMappings();
    if (lList != null) {
      
      jsonGenerator.writeFieldName("companyMessageCropTypeMappings");
      jsonGenerator.writeStartArray();
      for (CompanyMessageCropTypeMapping lListItem : lList) {
        // Null entries are dropped on output, so the two-entry list from the parse example above
        // comes back as one entry.
        if (lListItem != null) {
          COM_LANTEREL_ACRESQUARE_CORE_MODELS_COMPANYMESSAGECROPTYPEMAPPING__JSONOBJECTMAPPER.serialize(lListItem, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    jsonGenerator.writeNumberField("companyMessageId", object.getCompanyMessageId()); 
    if (object.getCompanyName() != null) {
      jsonGenerator.writeStringField("companyName", object.getCompanyName());
    }
    if (object.getDescriptionDefault() != null) {
      jsonGenerator.writeStringField("description", object.getDescriptionDefault());
    }
    if (object.getDescriptionTranslated() != null) {
      jsonGenerator.writeStringField("descriptionTrn", object.getDescriptionTranslated());
    }
    List<FileMaster> lList2 = object.getFileDTOs();
    if (lList2 != null) {
      
      jsonGenerator.writeFieldName("fileMasterDTOS");
      jsonGenerator.writeStartArray();
      for (FileMaster lListItem2 : lList2) {
        if (lListItem2 != null) {
          COM_LANTEREL_ACRESQUARE_CORE_MODELS_FILEMASTER__JSONOBJECTMAPPER.serialize(lListItem2, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getFileType() != null) {
      jsonGenerator.writeStringField("fileType", object.getFileType());
    }
    List<String> lList3 = object.getImageUrlList();
    if (lList3 != null) {
      
      jsonGenerator.writeFieldName("imageUrlList");
      jsonGenerator.writeStartArray();
      for (String lListItem3 : lList3) {
        if (lListItem3 != null) {
          jsonGenerator.writeString(lListItem3);
                }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getLocalScheduleDate() != null) {
      jsonGenerator.writeStringField("localScheduleDate", object.getLocalScheduleDate());
    }
    if (object.getMediaUrl() != null) {
      jsonGenerator.writeStringField("mediaURL", object.getMediaUrl());
    }
    if (object.getMessageTitleDefault() != null) {
      jsonGenerator.writeStringField("messageTitle", object.getMessageTitleDefault());
    }
    if (object.getMessageTitleTranslated() != null) {
      jsonGenerator.writeStringField("messageTitleTrn", object.getMessageTitleTranslated());
    }
    jsonGenerator.writeNumberField("msgCount", object.getMsgCount()); 
    if (object.getScheduleDate() != null) {
      jsonGenerator.writeStringField("scheduleDate", object.getScheduleDate());
    }
    jsonGenerator.writeNumberField("validDays", object.getValidDays()); 
    // Passing false makes the parent write only its fields inside the object already open here
    // instead of starting a new one, so this call must come before writeEndObject.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    // When writeStartAndEnd is false the caller owns the braces, just as this method owns them for
    // the parent call above.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
