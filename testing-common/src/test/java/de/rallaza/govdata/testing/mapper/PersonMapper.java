/*
 * Maps Person to PersonDto and back, and holds the test beans and checks the mapper tests share.
 * The one-argument map and mapReverse return null for null input; otherwise they create an empty
 * target and fill it through the two-argument overloads, which copy field by field. The static
 * source and verify pairs give one filled and one mostly null Person, each with the DTO it must
 * map to.
 */
package de.rallaza.govdata.testing.mapper;

import static org.assertj.core.api.Assertions.assertThat;

import de.rallaza.govdata.common.mapper.BeanMapper;
import de.rallaza.govdata.common.mapper.CollectionMapper;
import de.rallaza.govdata.common.mapper.ListMapper;
import de.rallaza.govdata.common.mapper.SetMapper;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Ein Mapper-Paar, wie ein Dienst es schreibt, samt den Beans und Testwerten der Mapper-Tests.
 */
public class PersonMapper implements BeanMapper<PersonMapper.Person, PersonMapper.PersonDto>,
    ListMapper<PersonMapper.Person, PersonMapper.PersonDto>, SetMapper<PersonMapper.Person, PersonMapper.PersonDto>,
    CollectionMapper<PersonMapper.Person, PersonMapper.PersonDto>
{
  @Data
  @NoArgsConstructor
  @AllArgsConstructor
  public static class Person
  {
    private String name;

    private boolean active;

    private List<String> tags;
  }

  @Data
  @NoArgsConstructor
  @AllArgsConstructor
  public static class PersonDto
  {
    private String name;

    /**
     * Boxed here but primitive in Person, so only the DTO side can hold null.
     */
    private Boolean active;

    private List<String> tags;
  }

  @Override
  public PersonDto map(Person source)
  {
    if (source == null)
    {
      return null;
    }
    PersonDto target = new PersonDto();
    map(source, target);
    return target;
  }

  @Override
  public Person mapReverse(PersonDto source)
  {
    if (source == null)
    {
      return null;
    }
    Person target = new Person();
    mapReverse(source, target);
    return target;
  }

  @Override
  public void map(Person source, PersonDto target)
  {
    target.setName(source.getName());
    target.setActive(source.isActive());
    // The tag list is copied rather than shared, so changing the DTO's list leaves the source's
    // alone; null stays null. The two-argument overloads need a non-null source and target.
    target.setTags(source.getTags() == null ? null : new ArrayList<>(source.getTags()));
  }

  @Override
  public void mapReverse(PersonDto source, Person target)
  {
    target.setName(source.getName());
    // Boolean.TRUE.equals turns null into false instead of unboxing it, which would throw
    // NullPointerException.
    target.setActive(Boolean.TRUE.equals(source.getActive()));
    target.setTags(source.getTags() == null ? null : new ArrayList<>(source.getTags()));
  }

  static Person source()
  {
    return new Person("Anna", true, new ArrayList<>(List.of("a")));
  }

  static Person sourceWithNullObjects()
  {
    // A primitive boolean can't be null, so this source has active false and the DTO is expected
    // to carry false, not null.
    return new Person(null, false, null);
  }

  static void verify(PersonDto target)
  {
    assertThat(target).isEqualTo(new PersonDto("Anna", true, List.of("a")));
  }

  static void verifyWithNullObjects(PersonDto target)
  {
    assertThat(target).isEqualTo(new PersonDto(null, false, null));
  }
}
