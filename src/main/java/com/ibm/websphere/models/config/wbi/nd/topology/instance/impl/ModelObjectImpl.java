package com.ibm.websphere.models.config.wbi.nd.topology.instance.impl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

/**
 * Base of the model's implementation classes. The features are those of the EClass loaded from
 * wbitopology.ecore; the typed accessors of the subclasses reach them by name.
 */
public abstract class ModelObjectImpl extends DynamicEObjectImpl {
    protected ModelObjectImpl(EClass eClass) {
        super(eClass);
    }

    private EStructuralFeature feature(String name) {
        EStructuralFeature feature = eClass().getEStructuralFeature(name);
        if (feature == null)
            throw new IllegalStateException(eClass().getName() + " has no feature " + name);
        return feature;
    }

    protected Object get(String name) {
        return eGet(feature(name));
    }

    protected void set(String name, Object value) {
        eSet(feature(name), value);
    }

    @SuppressWarnings("unchecked")
    protected <T> EList<T> list(String name) {
        return (EList<T>) eGet(feature(name));
    }

    /** As generated model classes print themselves: the class and its attribute values. */
    public String toString() {
        StringBuilder result = new StringBuilder(eClass().getName()).append('@')
                .append(Integer.toHexString(hashCode())).append(" (");
        for (EAttribute attribute : eClass().getEAllAttributes())
            result.append(attribute.getName()).append(": ").append(eGet(attribute)).append(", ");
        return result.append(')').toString().replace(", )", ")");
    }
}
