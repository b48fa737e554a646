package Uj;

import java.util.Arrays;
import java.util.Collection;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.ChainedMemberScope;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

/**
 * Stands in for kotlin-reflect's ChainedMemberScope (kotlin.reflect.jvm.internal.impl.resolve
 * .scopes) under its R8 name Uj.a: a member scope made of the scopes {@link #c}, searched in order.
 * The real class's constructor and scopes are private, so this holds {@link #c} itself and hands
 * every call on to the real chained scope that ChainedMemberScope.create builds from them.
 */
public final class a_2 implements MemberScope {
    public final MemberScope[] c;
    private final MemberScope chained;

    public a_2(String debugName, MemberScope[] c) {
        this.c = c;
        this.chained = ChainedMemberScope.Companion.create(debugName, Arrays.asList(c));
    }

    @Override
    public ClassifierDescriptor getContributedClassifier(Name name, LookupLocation location) {
        return chained.getContributedClassifier(name, location);
    }

    @Override
    public Collection<? extends PropertyDescriptor> getContributedVariables(Name name, LookupLocation location) {
        return chained.getContributedVariables(name, location);
    }

    @Override
    public Collection<? extends SimpleFunctionDescriptor> getContributedFunctions(Name name, LookupLocation location) {
        return chained.getContributedFunctions(name, location);
    }

    @Override
    public Collection<DeclarationDescriptor> getContributedDescriptors(DescriptorKindFilter kindFilter, Function1<? super Name, Boolean> nameFilter) {
        return chained.getContributedDescriptors(kindFilter, nameFilter);
    }

    @Override
    public void recordLookup(Name name, LookupLocation location) {
        chained.recordLookup(name, location);
    }

    @Override
    public Set<Name> getFunctionNames() {
        return chained.getFunctionNames();
    }

    @Override
    public Set<Name> getVariableNames() {
        return chained.getVariableNames();
    }

    @Override
    public Set<Name> getClassifierNames() {
        return chained.getClassifierNames();
    }
}
