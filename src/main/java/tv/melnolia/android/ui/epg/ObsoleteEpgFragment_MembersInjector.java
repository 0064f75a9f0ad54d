/*
 * Sets ObsoleteEpgFragment's three injected fields (config, epgRepo and recordedDao) from
 * providers held since construction. Unlike the presenter injectors, it has no base-class fields
 * to fill first. injectMembers sets the fields in declaration order, with one provider get per
 * field per call.
 */
package tv.melnolia.android.ui.epg;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import tv.melnolia.common.data.database.RecordedDao;
import tv.melnolia.common.data.repository.epg.EpgRepository;
import tv.melnolia.common.util.Config;

/**
 * Dagger members injector for ObsoleteEpgFragment.
 */
public final class ObsoleteEpgFragment_MembersInjector implements MembersInjector<ObsoleteEpgFragment> {
  private final Provider<Config> configProvider;

  private final Provider<EpgRepository> epgRepoProvider;

  private final Provider<RecordedDao> recordedDaoProvider;

  /**
   * Keeps the providers only; none is asked for a value until injectMembers runs.
   */
  public ObsoleteEpgFragment_MembersInjector(Provider<Config> configProvider,
      Provider<EpgRepository> epgRepoProvider, Provider<RecordedDao> recordedDaoProvider) {
    this.configProvider = configProvider;
    this.epgRepoProvider = epgRepoProvider;
    this.recordedDaoProvider = recordedDaoProvider;
  }

  public static MembersInjector<ObsoleteEpgFragment> create(Provider<Config> configProvider,
      Provider<EpgRepository> epgRepoProvider, Provider<RecordedDao> recordedDaoProvider) {
    return new ObsoleteEpgFragment_MembersInjector(configProvider, epgRepoProvider, recordedDaoProvider);
  }

  @Override
  public void injectMembers(ObsoleteEpgFragment instance) {
    // The fragment's lazy calendar manager reads config, so this injection has to happen before
    // that manager is first used.
    injectConfig(instance, configProvider.get());
    injectEpgRepo(instance, epgRepoProvider.get());
    injectRecordedDao(instance, recordedDaoProvider.get());
  }

  /**
   * Static and public, so one field can be set without building an injector; the annotation names
   * the field.
   */
  @InjectedFieldSignature("tv.melnolia.android.ui.epg.ObsoleteEpgFragment.config")
  public static void injectConfig(ObsoleteEpgFragment instance, Config config) {
    instance.config = config;
  }

  @InjectedFieldSignature("tv.melnolia.android.ui.epg.ObsoleteEpgFragment.epgRepo")
  public static void injectEpgRepo(ObsoleteEpgFragment instance, EpgRepository epgRepo) {
    instance.epgRepo = epgRepo;
  }

  @InjectedFieldSignature("tv.melnolia.android.ui.epg.ObsoleteEpgFragment.recordedDao")
  public static void injectRecordedDao(ObsoleteEpgFragment instance, RecordedDao recordedDao) {
    instance.recordedDao = recordedDao;
  }
}
