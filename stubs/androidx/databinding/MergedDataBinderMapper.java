// Stand-in for the androidx data-binding runtime (not served): the base of the app's
// androidx.databinding.DataBinderMapperImpl, which adds the app's mapper.
package androidx.databinding;

import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

/** Asks the added mappers and the ones they depend on, in the order they came in, one of each class. */
public class MergedDataBinderMapper extends DataBinderMapper {
    private final Map<Class<?>, DataBinderMapper> joined = new LinkedHashMap<>();

    public void addMapper(DataBinderMapper mapper) {
        if (joined.putIfAbsent(mapper.getClass(), mapper) == null) {
            mapper.collectDependencies().forEach(this::addMapper);
        }
    }

    /** The first mapper's answer that is not noAnswer. */
    private <R> R firstAnswer(Function<DataBinderMapper, R> question, R noAnswer) {
        for (DataBinderMapper mapper : joined.values()) {
            R answer = question.apply(mapper);
            if (!Objects.equals(answer, noAnswer)) {
                return answer;
            }
        }
        return noAnswer;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return firstAnswer(mapper -> mapper.getDataBinder(bindingComponent, view, layoutId), null);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return firstAnswer(mapper -> mapper.getDataBinder(bindingComponent, views, layoutId), null);
    }

    @Override
    public int getLayoutId(String tag) {
        return firstAnswer(mapper -> mapper.getLayoutId(tag), 0);
    }

    @Override
    public String convertBrIdToString(int id) {
        return firstAnswer(mapper -> mapper.convertBrIdToString(id), null);
    }
}
