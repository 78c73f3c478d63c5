package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by this name. It merges the feature modules'
 * mappers; MergedDataBinderMapper also adds each one's collectDependencies(), so the title-bar
 * mapper of feature_base and the library adapters come in through them.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.garrifen.feature_base.DataBinderMapperImpl());
    addMapper(new com.garrifen.feature_login.DataBinderMapperImpl());
    addMapper(new com.garrifen.feature_vip.DataBinderMapperImpl());
    addMapper(new com.garrifen.feature_main.DataBinderMapperImpl());
    addMapper(new com.garrifen.feature_consult.DataBinderMapperImpl());
  }
}
