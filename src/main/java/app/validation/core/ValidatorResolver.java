/*
 * Holds a process-wide registry that maps each constraint annotation type to a lookup that picks a
 * concrete validator class for the type of the value being checked. The static block fills the
 * registry once, at class initialization, with one TypeMappedValidatorLookup per annotation.
 * resolveValidatorClass reads that registry and asks the lookup about the target class. It turns
 * an empty answer into a StorageException naming both classes, and the lookups cache their
 * answers.
 */
package app.validation.core;

import java.lang.annotation.Annotation;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.analytics.error.StorageException;

import app.validator.ConstraintValidator;
import app.validator.IntegerRangeValidator;
import app.validator.LongRangeValidator;
import app.validator.NotBlankValidator;
import app.validator.NotEmptyStringValidator;
import app.validator.NotNullValidator;
import app.validator.SizeValidator;

import app.validator.empty.NotEmptyCharSequenceValidator;
import app.validator.empty.NotEmptyCollectionValidator;
import app.validator.empty.NotEmptyMapValidator;

import app.validator.array.IntegerInArrayValidator;
import app.validator.array.LongInArrayValidator;
import app.validator.array.ShortInArrayValidator;
import app.validator.array.StringInArrayValidator;

import app.validation.array.BooleanArrayValidator;
import app.validation.array.ByteArrayValidator;
import app.validation.array.CharArrayValidator;
import app.validation.array.DoubleArrayValidator;
import app.validation.array.FloatArrayValidator;
import app.validation.array.IntArrayValidator;
import app.validation.array.LongArrayValidator;
import app.validation.array.ObjectArrayValidator;
import app.validation.array.ShortArrayValidator;

import app.validation.number.IntegerMaxValidator;
import app.validation.number.LongMaxValidator;

import app.validation.min.IntegerMinValidator;
import app.validation.min.LongMinValidator;

import app.validation.annotation.InArray;
import app.validation.annotation.Max;
import app.validation.annotation.NotEmpty;
import app.validation.annotation.NotBlank;
import app.validation.annotation.NotEmpty2;
import app.validation.annotation.Length;
import app.validation.annotation.IntRange;
import app.validation.annotation.LongRange;
import app.validation.annotation.Min;
import app.validation.annotation.NotNull;
import app.validation.annotation.Size;

import validation.constraint.size.StringLengthConstraint;
import validation.constraint.size.CollectionSizeConstraint;
import validation.constraint.size.MapSizeConstraint;

import validation.constraint.array.BooleanArrayLengthConstraint;
import validation.constraint.array.ByteArrayLengthConstraint;
import validation.constraint.array.CharArrayLengthConstraint;
import validation.constraint.array.DoubleArrayLengthConstraint;
import validation.constraint.array.FloatArrayLengthConstraint;
import validation.constraint.array.IntArrayLengthConstraint;
import validation.constraint.array.LongArrayLengthConstraint;
import validation.constraint.array.ObjectArrayLengthConstraint;
import validation.constraint.array.ShortArrayLengthConstraint;

/**
 * The unchecked cast in resolveValidatorClass holds only because each entry pairs an annotation
 * with a lookup built from validators for that same annotation.
 */
@SuppressWarnings("unchecked")
public class ValidatorResolver {

    /**
     * The map is public and mutable, so a later put replaces an annotation's lookup for every
     * subsequent resolution, program-wide.
     */
    public static final Map<Class<? extends Annotation>, ValidatorLookup<?>> validatorsByAnnotation = new ConcurrentHashMap<>();

    static {
        validatorsByAnnotation.put(NotNull.class, new TypeMappedValidatorLookup<>(NotNullValidator.class));
        // Each class is registered under the type it validates, so a NotEmpty int[] field resolves
        // to IntArrayValidator by direct key. Listing order matters only when two classes validate
        // the same type, and then the later one wins.
        validatorsByAnnotation.put(NotEmpty.class,
                new TypeMappedValidatorLookup<>(
                        NotEmptyCharSequenceValidator.class,
                        NotEmptyCollectionValidator.class,
                        NotEmptyMapValidator.class,
                        BooleanArrayValidator.class,
                        CharArrayValidator.class,
                        ByteArrayValidator.class,
                        DoubleArrayValidator.class,
                        FloatArrayValidator.class,
                        IntArrayValidator.class,
                        LongArrayValidator.class,
                        ShortArrayValidator.class,
                        ObjectArrayValidator.class));
        // InArray resolves only for the value types these four validators declare; any other field
        // type fails resolution.
        validatorsByAnnotation.put(InArray.class,
                new TypeMappedValidatorLookup<>(StringInArrayValidator.class,
                        IntegerInArrayValidator.class,
                        LongInArrayValidator.class,
                        ShortInArrayValidator.class));

        // Length covers strings, collections, maps and every array kind; its min and max bounds
        // are checked separately by SizeAttributesChecker.
        validatorsByAnnotation.put(Length.class, new TypeMappedValidatorLookup<>(
                StringLengthConstraint.class,
                CollectionSizeConstraint.class,
                MapSizeConstraint.class,
                BooleanArrayLengthConstraint.class,
                ByteArrayLengthConstraint.class,
                CharArrayLengthConstraint.class,
                DoubleArrayLengthConstraint.class,
                FloatArrayLengthConstraint.class,
                IntArrayLengthConstraint.class,
                LongArrayLengthConstraint.class,
                ShortArrayLengthConstraint.class,
                ObjectArrayLengthConstraint.class));
        validatorsByAnnotation.put(NotBlank.class, new TypeMappedValidatorLookup<>(NotBlankValidator.class));
        validatorsByAnnotation.put(Min.class, new TypeMappedValidatorLookup<>(IntegerMinValidator.class, LongMinValidator.class));
        // A primitive int field is boxed to Integer before lookup and reaches IntegerMaxValidator.
        // A short field becomes Short, and neither Short nor its superclass Number nor its
        // interfaces match Integer or Long, so resolution throws.
        validatorsByAnnotation.put(Max.class, new TypeMappedValidatorLookup<>(IntegerMaxValidator.class, LongMaxValidator.class));
        validatorsByAnnotation.put(IntRange.class, new TypeMappedValidatorLookup<>(IntegerRangeValidator.class));
        validatorsByAnnotation.put(LongRange.class, new TypeMappedValidatorLookup<>(LongRangeValidator.class));
        validatorsByAnnotation.put(Size.class, new TypeMappedValidatorLookup<>(SizeValidator.class));
        validatorsByAnnotation.put(NotEmpty2.class, new TypeMappedValidatorLookup<>(NotEmptyStringValidator.class));
    }

    /**
     * Throws StorageException when the lookup finds no validator for a non-null validatedClass; a
     * hit returns the validator class itself, not an instance.
     */
    public static <A extends Annotation> Class<? extends ConstraintValidator<A, ?>> resolveValidatorClass(Class<A> constraintClass, Class<?> validatedClass) throws StorageException {
        // constraintClass must be a key registered in the static block; otherwise get yields null
        // and the next line fails with a NullPointerException instead of a StorageException.
        ValidatorLookup<A> validatorLookup = (ValidatorLookup<A>) validatorsByAnnotation.get(constraintClass);
        Class<? extends ConstraintValidator<A, ?>> constraintValidator = validatorLookup.findValidatorClass(validatedClass);
        if (constraintValidator == null) {
            throw new StorageException("unsupported target class:" + validatedClass.getSimpleName() + " for constraint:" + constraintClass.getSimpleName());
        }
        return constraintValidator;
    }

}
