/*
 * Runs the showcase client through a whole lifecycle against a running service. Spring builds a
 * context from this configuration class, loading example.properties, and hands out the client
 * factory bean, from which main creates the client. main creates two showcases, lists the first
 * page, reads, renames and updates the first one, counts, deletes both, and finally reads a
 * deleted one to show the error. The order matters: the ids returned by create drive read, update
 * and delete, and the last read is expected to fail.
 */
package de.rallaza.govdata.example;

import de.rallaza.govdata.common.api.PageableRequest;
import de.rallaza.govdata.common.api.SearchFilter;
import de.rallaza.govdata.db.api.ShowcaseClientFactory;
import de.rallaza.govdata.db.api.ShowcaseResource;
import de.rallaza.govdata.db.api.model.Showcase;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.PropertySource;

/**
 * Beispiel: Showcases über den Showcase-Client anlegen, lesen, ändern, zählen und löschen.
 */
@Configuration
@PropertySource("classpath:example.properties")
public class ShowcaseExample
{
  /**
   * Registered as a bean so that main takes the factory from the context instead of constructing
   * it itself.
   */
  @Bean
  public ShowcaseClientFactory showcaseClientFactory()
  {
    return new ShowcaseClientFactory();
  }

  public static void main(String[] args)
  {
    // Try-with-resources closes the context when main ends, also after an exception.
    try (AnnotationConfigApplicationContext context =
        new AnnotationConfigApplicationContext(ShowcaseExample.class))
    {
      ShowcaseResource showcases = context.getBean(ShowcaseClientFactory.class).createShowcaseClient();

      Long first = showcases.create(Showcase.builder().title("Radwege-Karte").build()).getId();
      Long second = showcases.create(Showcase.builder().title("Luftqualität heute").build()).getId();
      System.out.println("Angelegt: " + first + ", " + second);

      // Page 0 with size 10, no sort column, ascending, and an empty filter: the first ten
      // entries.
      for (Showcase showcase : showcases.list(new PageableRequest(0, 10, null, "asc"), new SearchFilter()).getItems())
      {
        System.out.println("Liste: " + showcase.getId() + " " + showcase.getTitle());
      }

      Showcase read = showcases.read(first);
      System.out.println("Gelesen: " + read.getTitle() + ", angelegt am " + read.getCreateDate());
      // The object that was read is changed and sent back whole, so every field except the title
      // goes back as it was read.
      read.setTitle("Radwege-Karte 2");
      showcases.update(first, read);
      System.out.println("Geändert: " + showcases.read(first).getTitle());
      System.out.println("Anzahl: " + showcases.count(new SearchFilter()));

      showcases.delete(first);
      showcases.delete(second);
      // Both showcases were deleted before this count.
      System.out.println("Gelöscht, Anzahl: " + showcases.count(new SearchFilter()));

      try
      {
        // The entity was deleted above, so this read is expected to throw; the RuntimeException is
        // caught and printed.
        showcases.read(first);
      }
      catch (RuntimeException e)
      {
        System.out.println("Gelöschten Showcase gelesen: " + e);
      }
    }
  }
}
