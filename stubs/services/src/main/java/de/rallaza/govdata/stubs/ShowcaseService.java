/*
 * Stand-in for the govdata-db service, which cannot be had here; not part of the library. It keeps
 * showcases through JPA (Hibernate with an in-memory H2) and validates them with Bean Validation.
 */
package de.rallaza.govdata.stubs;

import de.rallaza.govdata.common.api.EntityCreatedResponse;
import de.rallaza.govdata.common.api.PageableRequest;
import de.rallaza.govdata.common.api.PagedList;
import de.rallaza.govdata.common.api.SearchFilter;
import de.rallaza.govdata.common.api.SearchType;
import de.rallaza.govdata.db.api.ShowcaseResource;
import de.rallaza.govdata.db.api.model.Showcase;
import de.rallaza.govdata.rest.exception.RestErrorMessages;

import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.TypedQuery;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.ParameterExpression;
import javax.persistence.criteria.Path;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;
import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;
import javax.ws.rs.core.Response;

/**
 * Der Showcase-Dienst unter {@code /govdata-db}.
 */
public class ShowcaseService implements ShowcaseResource
{
  private static final String KEY = "key";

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
      CriteriaBuilder cb = em.getCriteriaBuilder();
      CriteriaQuery<Showcase> query = cb.createQuery(Showcase.class);
      Root<Showcase> showcase = query.from(Showcase.class);
      Path<Object> sort = showcase.get(request.getSortProperty() == null ? "id" : request.getSortProperty());
      query.where(matching(cb, showcase, filter))
          .orderBy(PageableRequest.SORT_ASC.equals(request.getSortDirection()) ? cb.asc(sort) : cb.desc(sort));
      List<Showcase> items = withKey(em.createQuery(query), filter)
          .setFirstResult((int) request.getLimit())
          .setMaxResults(request.getPageSize())
          .getResultList();
      return new PagedList<>(items, countShowcases(em, filter), request);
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
    return inTransaction(em -> countShowcases(em, filter));
  }

  private long countShowcases(EntityManager em, SearchFilter filter)
  {
    CriteriaBuilder cb = em.getCriteriaBuilder();
    CriteriaQuery<Long> query = cb.createQuery(Long.class);
    Root<Showcase> showcase = query.from(Showcase.class);
    query.select(cb.count(showcase)).where(matching(cb, showcase, filter));
    return withKey(em.createQuery(query), filter).getSingleResult();
  }

  /**
   * Showcases, bei denen eine der Suchspalten den Suchbegriff (Parameter {@code key}) ohne Beachtung
   * der Groß-/Kleinschreibung so enthält, wie die Suchart es sagt; ein leerer Filter nimmt alle.
   */
  private static Predicate matching(CriteriaBuilder cb, Root<Showcase> showcase, SearchFilter filter)
  {
    if (SearchFilter.isEmpty(filter))
    {
      return cb.conjunction();
    }
    ParameterExpression<String> key = cb.parameter(String.class, KEY);
    boolean exact = filter.getSearchType() == SearchType.EXACT_MATCH;
    return cb.or(filter.getSearchColumns().stream()
        .map(column -> cb.lower(showcase.get(column).as(String.class)))
        .map(value -> exact ? cb.equal(value, key) : cb.like(value, key, '\\'))
        .toArray(Predicate[]::new));
  }

  /**
   * Setzt den Suchbegriff als Parameter: genau (EXACT_MATCH), als Anfang (PREFIX, PREFIX_NORMALIZE)
   * oder irgendwo im Wert (keine Suchart, PHRASE).
   */
  private static <T> TypedQuery<T> withKey(TypedQuery<T> query, SearchFilter filter)
  {
    if (SearchFilter.isEmpty(filter))
    {
      return query;
    }
    String key = filter.getSearchKey().toLowerCase(Locale.ROOT);
    SearchType type = filter.getSearchType();
    if (type == SearchType.EXACT_MATCH)
    {
      return query.setParameter(KEY, key);
    }
    String escaped = key.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_");
    return query.setParameter(KEY, (type == null || type == SearchType.PHRASE ? "%" : "") + escaped + "%");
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
