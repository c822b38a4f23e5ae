/*
 * Checks three small helpers: CollectionSetter.updateCollection replaces a collection's contents
 * in place, Paging.create leaves its fourth field null, and City.toJson writes the coordinates
 * nested under "location".
 */
package de.rallaza.govdata.common.entity;

import static org.assertj.core.api.Assertions.assertThat;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import de.rallaza.govdata.common.dto.Paging;
import de.rallaza.govdata.common.index.City;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.junit.jupiter.api.Test;

class CommonHelpersTest
{
  @Test
  void collectionsAreUpdatedInPlace()
  {
    List<String> target = new ArrayList<>(Arrays.asList("a", "b"));
    List<String> update = new ArrayList<>(Arrays.asList("c"));

    // The returned collection is the target itself, and "a" and "b" are gone, so the update
    // replaces the contents rather than adding to them.
    Collection<String> result = CollectionSetter.updateCollection(target, update);

    assertThat(result).isSameAs(target).containsExactly("c");
    // With a null target the update list itself comes back, not a copy.
    assertThat(CollectionSetter.updateCollection(null, update)).isSameAs(update);
    // Updating a list with itself keeps its contents ("c") instead of clearing them.
    assertThat(CollectionSetter.updateCollection(target, target)).containsExactly("c");
    assertThat(Paging.create(2, 20, "title")).isEqualTo(new Paging(2, 20, "title", null));
  }

  @Test
  void cityIsWrittenWithItsLocation() throws Exception
  {
    City city = City.builder().zipcode("10115").cityName("Berlin").build();
    city.setLat(new BigDecimal("52.53"));
    city.setLng(new BigDecimal("13.38"));
    // The lat assertion below still expects 52.53, so setting a null latitude must leave the
    // earlier value in place.
    city.setLat(null);

    JsonNode json = new ObjectMapper().readTree(city.toJson());

    assertThat(json.get("cityName").asText()).isEqualTo("Berlin");
    // isEqualByComparingTo ignores scale, so 52.53 and 52.530 both pass.
    assertThat(json.get("location").get("lat").decimalValue()).isEqualByComparingTo("52.53");
    assertThat(json.get("location").get("lon").decimalValue()).isEqualByComparingTo("13.38");
  }
}
