/*
 * Declares lookups of annotations by class name, annotation type or annotation name, and of
 * attribute values read from them. The interface has no behaviour of its own, so null handling,
 * caching and matching rules all come from the implementing class.
 */
package app.annotation;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Map;

/**
 * 注解读取器接口
 * 提供统一的注解读取和查询功能
 */
public interface AnnotationReader {
    /**
     * 获取类的注解
     *
     * @param className 类名
     * @return 注解列表
     */
    List<Annotation> getAnnotations(String className);

    /**
     * 获取类的所有注解
     *
     * @param className 类名
     * @return 注解列表
     */
    List<Annotation> getAllAnnotations(String className);

    /**
     * 检查是否有指定注解
     *
     * @param annotationType 注解类型
     * @return 如果有指定注解返回 true，否则返回 false
     */
    boolean hasAnnotation(Class<? extends Annotation> annotationType);

    /**
     * Takes a raw list of annotation classes, unlike hasAnnotation's single bounded type. Whether
     * any or all of them must be present is decided by the implementing class.
     */
    boolean hasAnnotations(List<Class> annotationTypes);

    /**
     * 获取类的指定注解
     *
     * @param className 类名
     * @param type      注解类型
     * @return 注解实例
     */
    Annotation findAnnotation(String className, String type);

    /**
     * 按名称获取注解
     *
     * @param annotationName 注解名称
     * @return 注解实例
     */
    Annotation findAnnotationByName(String annotationName);

    /**
     * 获取注解的指定属性值
     *
     * @param annotation    注解实例
     * @param attributeName 属性名称
     * @return 属性值
     */
    Object getAnnotationAttribute(Annotation annotation, String attributeName);

    /**
     * Queries by a type name string rather than by Class. isAnnotated below has the same
     * signature, and how the two differ is up to the implementation.
     */
    boolean isAnnotatedClass(String typeName);

    /**
     * Deprecated, and has the same signature as getAnnotationMap: a class name in, a String-keyed
     * map out.
     */
    @Deprecated
    Map<String, Object> getAllAnnotationValues(String className);

    /**
     * 获取注解的指定属性值
     *
     * @param className     类名
     * @param attributeName 属性名称
     * @return 属性值
     */
    @Deprecated
    Object getAnnotationAttributeLegacy(String className, String attributeName);

    /**
     * 获取注解信息
     *
     * @param className 类名
     * @return 注解信息
     */
    Map<String, Object> getAnnotationMap(String className);

    /**
     * 获取注解字段值
     *
     * @param annotationType 注解类
     * @param fieldName      字段名
     * @return 字段值
     */
    Object getAnnotationField(Class<? extends Annotation> annotationType, String fieldName);

    boolean isAnnotated(String typeName);

    /**
     * Reads a value by annotation class and string key, the same signature as getAnnotationField.
     */
    Object getAnnotationValue(Class<? extends Annotation> annotationClass, String key);
}
