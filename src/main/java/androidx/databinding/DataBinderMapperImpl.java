package androidx.databinding;

/** The mapper DataBindingUtil asks: the app's layouts, then those of the libraries it lists. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.obredor.carconditiontreasure.DataBinderMapperImpl());
    }
}
