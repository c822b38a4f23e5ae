/*
 * Runs the shared bean-mapper checks of AbstractBeanMapperTest on PersonMapper, with
 * PersonMapper.source as the Person and a PersonDto holding the same values; it answers true that
 * the mapper only maps fields present in both beans, and both declare the same three fields.
 */
package de.rallaza.govdata.testing.mapper;

import de.rallaza.govdata.common.mapper.BeanMapper;
import de.rallaza.govdata.testing.mapper.PersonMapper.Person;
import de.rallaza.govdata.testing.mapper.PersonMapper.PersonDto;

import java.util.List;

public class PersonBeanMapperTest extends AbstractBeanMapperTest<Person, PersonDto>
{
  @Override
  protected BeanMapper<Person, PersonDto> createMapper()
  {
    return new PersonMapper();
  }

  @Override
  protected Person createATestBean()
  {
    return PersonMapper.source();
  }

  @Override
  protected PersonDto createBTestBean()
  {
    return new PersonDto("Anna", true, List.of("a"));
  }

  @Override
  protected boolean beanMapperOnlyMapsFieldsExistingInBothBeans()
  {
    return true;
  }
}
