/*
 * Creates an instance of a type argument declared on a class's generic superclass. The MVP base
 * classes use it to build presenters.
 */
package com.velvenia.neets.module.mvp.base;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 根据子类声明的泛型参数创建实例（MVP基类用它创建Presenter）
 */
public class TUtil {

    /**
     * 创建对象第一个带泛型参数的父类中第i个类型参数的实例；取不到时返回null
     */
    @SuppressWarnings("unchecked")
    public static <T> T getT(Object o, int i) {
        // Walks up from the runtime class and stops at the first superclass declared with type
        // arguments. Later ancestors are never checked.
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type[] arguments = ((ParameterizedType) type).getActualTypeArguments();
                // The argument must be a concrete class. A type variable, when the subclass is
                // itself still generic, gives null.
                if (i < arguments.length && arguments[i] instanceof Class) {
                    try {
                        // Requires an accessible no-arg constructor. On failure the stack trace is
                        // printed and null is returned.
                        return ((Class<T>) arguments[i]).newInstance();
                    } catch (InstantiationException | IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }
                return null;
            }
        }
        return null;
    }
}
