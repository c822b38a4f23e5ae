package de.rallaza.govdata.common.json;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.util.Date;

/**
 * Schreibt ein Datum im Format {@link DateUtil#ISO_DATE_FORMAT}, das Jacksons
 * Standard-Deserializer unverändert zurückliest.
 */
public class DateSerializer extends JsonSerializer<Date>
{
  @Override
  public void serialize(Date value, JsonGenerator gen, SerializerProvider serializers)
      throws IOException
  {
    // formatDate passes a null date through as null, so writeString receives null rather than a
    // formatted text.
    gen.writeString(DateUtil.formatDate(value, DateUtil.ISO_DATE_FORMAT));
  }
}
