/*
 * Stand-in for the govdata-db service, which cannot be had here; not part of the library. It keeps
 * showcases through JPA (Hibernate with an in-memory H2) and validates them with Bean Validation.
 */
package de.rallaza.govdata.stubs;

import de.rallaza.govdata.common.api.EntityCreatedResponse;
import de.rallaza.govdata.common.api.PageableRequest;
import de.rallaza.govdata.common.api.PagedList;
import de.rallaza.govdata.common.api.SearchFilter;
import de.rallaza.govdata.db.api.ShowcaseResource;
import de.rallaza.govdata.db.api.model.Showcase;
import de.rallaza.govdata.rest.exception.RestErrorMessages;

import java.util.List;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;
import javax.ws.rs.core.Response;

/**
 * Der Showcase-Dienst unter {@code /govdata-db}.
 */
public class ShowcaseService implements ShowcaseResource
{
  private final EntityManagerFactory entityManagerFactory;

  private final Validator validator = Validation.buildDefaultValidatorFactory().getValidator();

  public ShowcaseService(EntityManagerFactory entityManagerFactory)
  {
    this.entityManagerFactory = entityManagerFactory;
  }

  @Override
  public EntityCreatedResponse create(Showcase showcase)
  {
    validate(showcase);
    showcase.setId(null);
    return inTransaction(em -> {
      em.persist(showcase);
      return new EntityCreatedResponse(showcase.getId());
    });
  }

  @Override
  public PagedList<Showcase> list(PageableRequest request, SearchFilter filter)
  {
    return inTransaction(em -> {
      List<Showcase> items = em.createQuery("select s from Showcase s order by s.id", Showcase.class)
          .setFirstResult((int) request.getLimit())
          .setMaxResults(request.getPageSize())
          .getResultList();
      return new PagedList<>(items, countShowcases(em), request);
    });
  }

  @Override
  public Showcase read(Long id)
  {
    return inTransaction(em -> find(em, id));
  }

  @Override
  public void update(Long id, Showcase showcase)
  {
    validate(showcase);
    inTransaction(em -> {
      find(em, id);
      showcase.setId(id);
      return em.merge(showcase);
    });
  }

  @Override
  public void delete(Long id)
  {
    inTransaction(em -> {
      em.remove(find(em, id));
      return null;
    });
  }

  @Override
  public long count(SearchFilter filter)
  {
    return inTransaction(this::countShowcases);
  }

  private long countShowcases(EntityManager em)
  {
    return em.createQuery("select count(s) from Showcase s", Long.class).getSingleResult();
  }

  private Showcase find(EntityManager em, Long id)
  {
    Showcase showcase = em.find(Showcase.class, id);
    if (showcase == null)
    {
      throw RestErrors.error(Response.Status.NOT_FOUND, RestErrorMessages.ERROR_NOTFOUND,
          "Showcase " + id + " nicht gefunden");
    }
    return showcase;
  }

  private void validate(Showcase showcase)
  {
    Set<ConstraintViolation<Showcase>> violations = validator.validate(showcase);
    if (!violations.isEmpty())
    {
      throw RestErrors.error(Response.Status.BAD_REQUEST, RestErrorMessages.ERROR_VALIDATION,
          violations.stream().map(v -> v.getPropertyPath() + ": " + v.getMessage())
              .sorted().collect(Collectors.joining(", ")));
    }
  }

  private <T> T inTransaction(Function<EntityManager, T> work)
  {
    EntityManager em = entityManagerFactory.createEntityManager();
    try
    {
      em.getTransaction().begin();
      T result = work.apply(em);
      em.getTransaction().commit();
      return result;
    }
    finally
    {
      if (em.getTransaction().isActive())
      {
        em.getTransaction().rollback();
      }
      em.close();
    }
  }
}
