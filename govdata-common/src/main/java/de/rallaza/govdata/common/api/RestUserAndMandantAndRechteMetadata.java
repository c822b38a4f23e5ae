package de.rallaza.govdata.common.api;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.function.Supplier;

import javax.ws.rs.HeaderParam;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.apache.commons.lang3.StringUtils;

/**
 * Diese Klasse soll es ermöglichen einen angemeldeten Benutzer sowie einen Mandanten zusammen
 * mit den Rechten über die Rest-Services zu transportieren.
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class RestUserAndMandantAndRechteMetadata
{
  public static final String RECHTE_HEADER_NAME = "X-SP-Rechte";
  
  public static final String IDP_USER_ID = "X-SP-IDP-User";
  
  /**
   * Die ID des angemeldeten Benutzers, in dessen Kontext man diese Operation ausführen möchte.
   */
  @HeaderParam("X-SP-User")
  @Schema(hidden = true, description = "Die ID des angemeldeten Benutzers, in dessen Kontext" 
      + " man diese Operation ausführen möchte.")
  private String user;
  
  /**
   * Rechte, die der angemeldete Benutzer hat. Es wird jedes Recht in der Form
   * {@code service_name:recht_name} erwartet. Die Rechte sind untereinander mit "," separiert.
   */
  @HeaderParam("X-SP-Rechte")
  @Schema(hidden = true, description = "Die Rechte, die der Benutzer hat.")
  private String rechte;

  /**
   * Die ID des Mandanten, in dessen Kontext man diese Operation ausführen möchte.
   */
  @HeaderParam("X-SP-Mandant")
  @Schema(required = true, description = "Die ID des Mandanten, in dessen Kontext man"
      + " diese Operation ausführen möchte.")
  private String mandant;

  /**
  * Die IDP ID des Benutzers, in dessen Kontext man diese Operation ausführen möchte.
  */
  @HeaderParam("X-SP-IDP-User")
  @Schema(required = false, hidden = true, description = "Die IDP ID des Benutzers, " 
      + "in dessen Kontext man diese Operation ausführen möchte.")
  private String ipdUserId;
  
  /**
   * Prüft, ob das Recht mit dem Namen {@code rechtName} für den Service {@code serviceName} als
   * {@code serviceName:rechtName} in {@code rechte} enthalten ist.
   * @param serviceName Name des Service, für den das Recht abgefragt wird.
   * @param rechtName Name des Rechts, welches geprüft werden soll.
   * @return true, wenn dieses Recht existiert.
   */
  public boolean hasRecht(String serviceName, String rechtName) 
  {
    // A missing or blank header means no rights at all, so every check fails instead of throwing
    // on null.
    if (rechte == null || "".equals(rechte.trim())) 
    {
      return false;
    }
    // No trimming or case folding: "svc:read" matches only an exact entry, so "svc:read,
    // svc:write" does not grant "svc:write" because of the leading space.
    String rechtToCheckAsString = serviceName + ":" + rechtName;  
    // Empty entries from ",," or a trailing comma are kept by split but never equal the probe, so
    // they do no harm.
    String[] rechteArray = rechte.split(",");
    for (String recht : rechteArray)
    {
      if (rechtToCheckAsString.equals(recht)) 
      {
        return true;
      }
    }
    return false;
  }

  /**
   * Prüft ob ein Recht für einen Service angemeldet ist.
   * 
   * @param serviceName technischer name von service
   * @param rechtName Name des Rechts welches geprueft werden soll.
   * @param exceptionSupplier zu werfende exception
   * @param <X> Fehler, der geworfen wird, wenn das Recht nicht gesetzt ist. Er muss eine Ableitung
   *        von {@code Throwable} sein.
   * 
   * @throws X Exception, die übergeben wurde. Diese wird dann geworfen, wenn das Recht nicht
   *         gesetzt ist
   */
  public <X extends Throwable> void verifyHasRight(String serviceName, 
                                                   String rechtName, 
                                                   Supplier<? extends X> exceptionSupplier) 
      throws X 
  {
    // The supplier is only invoked when the right is missing, so building the exception costs
    // nothing on success.
    if (!hasRecht(serviceName, rechtName)) 
    {
      throw exceptionSupplier.get();
    }
  }
  
  /**
   * Prüft ob ein Mandant gesetzt ist.
   * 
   * @param exceptionSupplier die zu werfende Exception
   * @param <X> Fehler, der geworfen wird, wenn der Mandant nicht gesetzt ist. Er muss eine
   *        Ableitung von {@code Throwable} sein.
   * 
   * @throws X Exception, die übergeben wurde. Diese wird dann geworfen, wenn der Mandant nicht
   *         gesetzt ist
   */
  public <X extends Throwable> void verifyMandantIsSet(Supplier<? extends X> exceptionSupplier) 
      throws X 
  {
    // Null and "" both count as unset; a blank string of spaces passes this check.
    if (StringUtils.isEmpty(mandant))
    {
      throw exceptionSupplier.get();
    }
  }
}
