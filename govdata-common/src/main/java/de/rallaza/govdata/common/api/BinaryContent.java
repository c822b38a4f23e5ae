/*
 * Holds an uploaded binary object together with its key, original filename, label and MIME type,
 * and derives its size from the byte array. Instances come from the all-args constructor, the
 * builder or the setters; none of these copies the array, so caller and object share it, while
 * clone makes an independent copy of the bytes. Equality and hashing cover all five fields,
 * including array contents, whereas toString leaves the bytes out. The size getters are marked
 * JsonIgnore, so they are computed on request and not serialized.
 */
package de.rallaza.govdata.common.api;

import com.fasterxml.jackson.annotation.JsonIgnore;

import de.rallaza.govdata.common.api.util.FileSizeUtil;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.io.Serializable;
import java.util.Arrays;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

/**
 * Ein binäres Objekt (meistens eine Datei), das zusammen mit weiteren Metadaten 
 * gespeichert wird.
 */
@NoArgsConstructor
@AllArgsConstructor
public class BinaryContent implements Serializable,Cloneable
{
  private static final long serialVersionUID = 1L;

  protected String key;
  
  protected String uploadedFilename;
  
  protected String label;
    
  protected String mimetype;
  
  /**
   * The raw bytes; may be null, which getSize, equals and hashCode all accept.
   */
  protected byte[] data;
  
  /**
   * Die Größe des Objekts in byte.
   * @return
   */
  @JsonIgnore
  public long getSize()
  {
    // A null array and an empty array both report size 0.
    if(data == null) 
    {
      return 0;
    }
    return data.length;
  }
  
  /**
   * Die formatierte Größe des Objekts in gerundetem byte, KiloBytes, MegaByte
   * (z.B. 164 MB).
   * @return
   */
  @JsonIgnore
  public String getGroesseFormatted()
  {
    // The size comes from getSize, so a missing array formats the same as zero bytes.
    return FileSizeUtil.convertToHumanreadableString(getSize());
  }
  
  /**
   * Das Dokument als ein Byte-Array.
   * Kann und sollte nicht direkt im Browser angezeigt werden.
   * @return
   */
  public byte[] getData()
  {
    return data;
  }

  @Override
  @SuppressFBWarnings(value = "CN_IDIOM_NO_SUPER_CALL", justification = "Wir haben die Kontrolle darüber, wer von BinaryContent ableitet."
  		+ " Von daher ist eine mögliche Falschimplementierung in abgeleiteten Objekten kein Fehler in dieser Klasse.")
  public BinaryContent clone()
  {
    // Builds a new instance instead of calling super.clone, so the copy's runtime type is always
    // BinaryContent; Arrays.copyOf duplicates the bytes so changes to one object's array do not
    // reach the other, and a null array stays null.
    return new BinaryContent(key,uploadedFilename,label,mimetype,data == null ? null : Arrays.copyOf(data, data.length));
  }

  /**
   * Erzeugt einen {@link BinaryContentBuilder BinaryContentBuilder}
   *
   * @return BinaryContentBuilder
   */
  public static BinaryContentBuilder builder()
  {
    return new BinaryContentBuilder();
  }

  public String getKey()
  {
    return key;
  }

  public String getUploadedFilename()
  {
    return uploadedFilename;
  }

  public String getLabel()
  {
    return label;
  }

  public String getMimetype()
  {
    return mimetype;
  }

  public void setKey(final String key)
  {
    this.key = key;
  }

  public void setUploadedFilename(final String uploadedFilename)
  {
    this.uploadedFilename = uploadedFilename;
  }

  public void setLabel(final String label)
  {
    this.label = label;
  }

  public void setMimetype(final String mimetype)
  {
    this.mimetype = mimetype;
  }

  public void setData(final byte[] data)
  {
    this.data = data;
  }

  @SuppressWarnings("CyclomaticComplexity")
  public boolean equals(final Object o)
  {
    if (o == this)
    {
      return true;
    }
    if (!(o instanceof BinaryContent))
    {
      return false;
    }
    final BinaryContent other = (BinaryContent) o;
    // canEqual lets a subclass refuse equality with a plain BinaryContent, which keeps equals
    // symmetric when the subclass overrides both methods.
    if (!other.canEqual(this))
    {
      return false;
    }
    final Object this$key = this.getKey();
    final Object other$key = other.getKey();
    if (this$key == null ? other$key != null : !this$key.equals(other$key))
    {
      return false;
    }
    final Object this$uploadedFilename = this.getUploadedFilename();
    final Object other$uploadedFilename = other.getUploadedFilename();
    if (this$uploadedFilename == null ? other$uploadedFilename != null
        : !this$uploadedFilename.equals(other$uploadedFilename))
    {
      return false;
    }
    final Object this$label = this.getLabel();
    final Object other$label = other.getLabel();
    if (this$label == null ? other$label != null : !this$label.equals(other$label))
    {
      return false;
    }
    final Object this$mimetype = this.getMimetype();
    final Object other$mimetype = other.getMimetype();
    if (this$mimetype == null ? other$mimetype != null : !this$mimetype.equals(other$mimetype))
    {
      return false;
    }
    // Arrays.equals compares contents element by element, so two distinct arrays with the same
    // bytes count as equal, and two null arrays are equal too.
    if (!Arrays.equals(this.getData(), other.getData()))
    {
      return false;
    }
    return true;
  }

  protected boolean canEqual(final Object other)
  {
    return other instanceof BinaryContent;
  }

  @SuppressWarnings("PMD.AvoidFieldNameMatchingMethodName")
  public int hashCode()
  {
    // Each field is mixed in with multiplier 59, and a null string contributes 43; with every
    // field null (Arrays.hashCode gives 0 for null data) the result runs 1, 102, 6061, 357642,
    // 21100921, 1244954339.
    final int PRIME = 59;
    int result = 1;
    final Object $key = this.getKey();
    result = result * PRIME + ($key == null ? 43 : $key.hashCode());
    final Object $uploadedFilename = this.getUploadedFilename();
    result = result * PRIME + ($uploadedFilename == null ? 43 : $uploadedFilename.hashCode());
    final Object $label = this.getLabel();
    result = result * PRIME + ($label == null ? 43 : $label.hashCode());
    final Object $mimetype = this.getMimetype();
    result = result * PRIME + ($mimetype == null ? 43 : $mimetype.hashCode());
    result = result * PRIME + Arrays.hashCode(this.getData());
    return result;
  }

  public String toString()
  {
    // Only the four string fields are printed; the bytes are left out, unlike in the builder's
    // toString.
    return "BinaryContent(key=" + this.getKey() + ", uploadedFilename=" + this.getUploadedFilename() + ", label="
        + this.getLabel() + ", mimetype=" + this.getMimetype() + ")";
  }

  public static class BinaryContentBuilder
  {
    private String key;

    private String uploadedFilename;

    private String label;

    private String mimetype;

    private byte[] data;

    BinaryContentBuilder()
    {
    }

    public BinaryContentBuilder key(final String key)
    {
      this.key = key;
      return this;
    }

    public BinaryContentBuilder uploadedFilename(final String uploadedFilename)
    {
      this.uploadedFilename = uploadedFilename;
      return this;
    }

    public BinaryContentBuilder label(final String label)
    {
      this.label = label;
      return this;
    }

    public BinaryContentBuilder mimetype(final String mimetype)
    {
      this.mimetype = mimetype;
      return this;
    }

    public BinaryContentBuilder data(final byte[] data)
    {
      // The array is stored by reference and handed unchanged to the constructor in build.
      this.data = data;
      return this;
    }

    public BinaryContent build()
    {
      return new BinaryContent(key, uploadedFilename, label, mimetype, data);
    }

    public String toString()
    {
      return "BinaryContent.BinaryContentBuilder(key=" + this.key + ", uploadedFilename=" + this.uploadedFilename
          + ", label=" + this.label + ", mimetype=" + this.mimetype + ", data=" + java.util.Arrays.toString(this.data)
          + ")";
    }
  }
  /**
   * Hat keine Wirkung.
   * 
   * @deprecated
   */
  @Deprecated
  public void setDownloadable(boolean downloadable)
  {
  }

}
