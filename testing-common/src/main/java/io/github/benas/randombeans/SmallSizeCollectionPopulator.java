package io.github.benas.randombeans;

import io.github.benas.randombeans.util.ReflectionUtils;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;

/**
 * Populator for small-sized Collection type.
 */
public class SmallSizeCollectionPopulator extends CollectionPopulator {

    private int maxCollectionSize = 5;
    private int minCollectionSize = 1;

    private EnhancedRandomImpl enhancedRandom;

    private ObjectFactory objectFactory;

    /**
     * Create a new {@link SmallSizeCollectionPopulator}.
     *
     * @param random        to use
     * @param objectFactory to use
     */
    SmallSizeCollectionPopulator(final EnhancedRandomImpl random, final ObjectFactory objectFactory) {
        super(random, objectFactory);
        this.enhancedRandom = random;
        this.objectFactory = objectFactory;
    }

    /**
     * Get a collection with a random number of random elements.
     *
     * @param field the field for which to generate a random collection
     * @param context the context of the populating operation
     * @return a collection with at least the minimum size and fewer than the maximum size of elements.
     */
    Collection<?> getRandomCollection(final Field field, final PopulatorContext context) {
        // Size is min plus nextInt(max - min), so it falls in [min, max); with the defaults 1 and
        // 5 that gives 1 to 4 elements. The range is max - min, which must be positive, so max
        // must be greater than min or nextInt will reject it.
        int randomSize = minCollectionSize + enhancedRandom.nextInt(maxCollectionSize - minCollectionSize);
        Class<?> fieldType = field.getType();
        Type fieldGenericType = field.getGenericType();
        Collection collection;
        // An interface field cannot be instantiated, so a concrete empty implementation is chosen
        // for it instead of asking the object factory.
        if (ReflectionUtils.isInterface(fieldType)) {
            collection = getEmptyImplementationForCollectionInterface(fieldType);
        } else {
            collection = objectFactory.createEmptyCollectionForType(fieldType, randomSize);
        }
        if (ReflectionUtils.isParameterizedType(fieldGenericType)) { // populate collection with parameterized type beans
            Type type = ((ParameterizedType) fieldGenericType).getActualTypeArguments()[0];
            // Only the first type argument is used; if it is not populatable, the collection is
            // returned empty even though a size was drawn.
            if (ReflectionUtils.isPopulatable(type)) {
                for (int i = 0; i < randomSize; i++) {
                    Object item = enhancedRandom.doPopulateBean((Class) type, context);
                    collection.add(item);
                }
            }
        }
        return collection;
    }

    /**
     * No check ties this to the minimum; the pair is only validated when a collection is
     * generated.
     */
    public void setMaxCollectionSize(int maxCollectionSize) {
        this.maxCollectionSize = maxCollectionSize;
    }

    public void setMinCollectionSize(int minCollectionSize) {
        this.minCollectionSize = minCollectionSize;
    }

}
