/*
 * Converts IssueKMDB objects to and from JSON using Jackson streaming calls, following the
 * LoganSquare mapper contract. parse walks one JSON object key by key and hands each value to
 * parseField. parseField fills the seven keys this class knows and passes every other key to the
 * AbstractBaseEntity mapper. serialize writes the same keys, then lets the parent mapper add its
 * fields into the same object, so both directions share one flat set of keys.
 */
package com.lanterel.acresquare.core.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class IssueKMDB$$JsonObjectMapper extends JsonMapper<IssueKMDB> {
  /**
   * Looked up once and shared by all calls; it handles the keys and fields that belong to the base
   * entity.
   */
  private static final JsonMapper<AbstractBaseEntity> parentObjectMapper = LoganSquare.mapperFor(AbstractBaseEntity.class);

  public IssueKMDB parse(JsonParser jp) throws IOException {
    IssueKMDB result = new IssueKMDB();

    // A fresh parser has no current token yet, so it is advanced once; a parser already positioned
    // on the object start is used as it is.
    if (jp.getCurrentToken() == null){
      jp.nextToken();
    }
    // Anything other than an object, such as a JSON null or an array, is skipped whole and gives
    // null rather than an empty IssueKMDB.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(result, fieldName, jp);
      // skipChildren only acts when the value is an object or array, so an unrecognised nested
      // value is passed over and the loop lands on the next key.
      jp.skipChildren();
    }
    return result;
  }

  public void parseField(IssueKMDB instance, String fieldName, JsonParser jp) throws IOException {
    if ("advice".equals(fieldName)) {
      instance.setAdvice(jp.getValueAsString(null));
    }else if ("adviceTrn".equals(fieldName)) {
      instance.setAdviceTranslated(jp.getValueAsString(null));
    }else if ("cropTypeIssueId".equals(fieldName)) {
      // getValueAsInt gives 0 for a JSON null or a non-numeric value, so such an id is read as 0.
      instance.setCropTypeIssueId(jp.getValueAsInt());
    }else if ("imageName".equals(fieldName)) {
      instance.setImageName(jp.getValueAsString(null));
    }else if ("kmdbId".equals(fieldName)) {
      instance.setIssueKmdbId(jp.getValueAsInt());
    }else if ("symptoms".equals(fieldName)) {
      instance.setSymptoms(jp.getValueAsString(null));
    }else if ("symptomsTrn".equals(fieldName)) {
      instance.setSymptomsTranslated(jp.getValueAsString(null));
    } else {
      parentObjectMapper.parseField(instance, fieldName, jp);
    }
  }

  public void serialize(IssueKMDB object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }

    if (object.getAdvice() != null) {
      jgen.writeStringField("advice", object.getAdvice());
    }

    if (object.getAdviceTranslated() != null) {
      jgen.writeStringField("adviceTrn", object.getAdviceTranslated());
    }

    // Int fields are always written, so an id that was never set goes out as 0.
    jgen.writeNumberField("cropTypeIssueId", object.getCropTypeIssueId());

    if (object.getImageName() != null) {
      jgen.writeStringField("imageName", object.getImageName());
    }

    jgen.writeNumberField("kmdbId", object.getIssueKmdbId());

    if (object.getSymptoms() != null) {
      jgen.writeStringField("symptoms", object.getSymptoms());
    }

    if (object.getSymptomsTranslated() != null) {
      jgen.writeStringField("symptomsTrn", object.getSymptomsTranslated());
    }

    // Passing false keeps the parent's fields inside this object instead of opening a nested one.
    parentObjectMapper.serialize(object, jgen, false);

    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
