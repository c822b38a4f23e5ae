/*
 * Runs the ListMapperTest checks on PersonMapper with the same source beans and expected DTOs as
 * the other mapper tests, all taken from PersonMapper's static helpers, so a change to those
 * helpers affects every mapper test at once.
 */
package de.rallaza.govdata.testing.mapper;

import de.rallaza.govdata.testing.mapper.PersonMapper.Person;
import de.rallaza.govdata.testing.mapper.PersonMapper.PersonDto;

class PersonListMapperTest extends ListMapperTest<PersonMapper, Person, PersonDto>
{
  @Override
  protected PersonMapper createSut()
  {
    return new PersonMapper();
  }

  @Override
  protected Person createSource()
  {
    return PersonMapper.source();
  }

  @Override
  protected Person createSourceWithNullObjects()
  {
    return PersonMapper.sourceWithNullObjects();
  }

  @Override
  protected void verifyTarget(PersonDto target)
  {
    PersonMapper.verify(target);
  }

  @Override
  protected void verifyTargetWithNullObjects(PersonDto target)
  {
    PersonMapper.verifyWithNullObjects(target);
  }
}
