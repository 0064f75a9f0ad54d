/*
 * Builds TagRepository objects for injection: get() takes a TagDao from the stored provider and
 * passes it to newInstance, which is the one place that calls the constructor.
 */
package tv.melnolia.common.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.melnolia.common.data.database.TagDao;

/**
 * Dagger factory for TagRepository.
 * Each get() builds a new instance; the component wraps this factory in DoubleCheck.
 */
public final class TagRepository_Factory implements Factory<TagRepository> {
  private final Provider<TagDao> tagDaoProvider;

  public TagRepository_Factory(Provider<TagDao> tagDaoProvider) {
    this.tagDaoProvider = tagDaoProvider;
  }

  @Override
  public TagRepository get() {
    return newInstance(tagDaoProvider.get());
  }

  public static TagRepository_Factory create(Provider<TagDao> tagDaoProvider) {
    return new TagRepository_Factory(tagDaoProvider);
  }

  /**
   * Static, so a caller that already holds a TagDao can build the repository without any Provider.
   */
  public static TagRepository newInstance(TagDao tagDao) {
    return new TagRepository(tagDao);
  }
}
