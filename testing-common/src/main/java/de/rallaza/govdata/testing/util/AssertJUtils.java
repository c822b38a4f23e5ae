package de.rallaza.govdata.testing.util;

import static org.assertj.core.api.Assertions.tuple;

import com.google.common.base.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.assertj.core.groups.Tuple;

public class AssertJUtils
{

  /**
   * Extract Tuples with tuples
   *
   * @param source
   *             die Collection
   * @param extractors
   *             die Funktionen die aus jedem Element <code>source</code> werte erzeugen
   * @return ein neues Tuple Array
   */
  @SafeVarargs
  public final static <T, R> Tuple[] extractTuples(Collection<T> source, Function<T, R>... extractors)
  {
    List<Tuple> result = new ArrayList<>();

    for (T t : source)
    {
      List<Object> values = new ArrayList<>();
      for (Function<T, R> extractor : extractors)
      {
        values.add(extractor.apply(t));
      }

      // Each element becomes one tuple holding one value per extractor, in extractor order; two
      // extractors give pairs.
      result.add(tuple(values.toArray()));
    }

    // The array length equals the source size, so an empty source yields an empty array.
    return result.toArray(new Tuple[source.size()]);
  }

}
