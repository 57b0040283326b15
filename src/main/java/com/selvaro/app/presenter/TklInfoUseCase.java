/*
 * Requests a TklInfoEntity from TklApi for a url, cover image and title bundled in TklParam,
 * logging the parameters first. The executor and scheduler go to BaseUseCase2.
 */
package com.selvaro.app.presenter;

import com.selvaro.app.api.TklApi;
import com.selvaro.app.network.SchedulerProvider;
import com.selvaro.app.network.WorkExecutor;
import com.selvaro.app.entity.TklInfoEntity;

import javax.inject.Inject;

import io.reactivex.Observable;

public class TklInfoUseCase extends BaseUseCase2<TklInfoEntity, TklInfoUseCase.TklParam> {
    private final TklApi tklRepository;

    @Inject
    public TklInfoUseCase(WorkExecutor looper, SchedulerProvider scheduler, TklApi tklRepository) {
        super(looper, scheduler);
        this.tklRepository = tklRepository;
    }

    @Override
    Observable<TklInfoEntity> buildObservable(TklParam param) {
        // param must not be null, since toString is called on it before the repository call; the
        // log uses an empty argument array.
        com.orhanobut.logger.Logger.d(param.toString(), new Object[0]);
        return tklRepository.getTklInfo(param.url, param.coverImage, param.title);
    }

    /**
     * Mutable holder whose public fields are read directly by buildObservable.
     */
    public static class TklParam {
        public String url;
        public String coverImage;
        public String title;

        public TklParam(String url, String coverImage, String title) {
            this.url = url;
            this.coverImage = coverImage;
            this.title = title;
        }

        @Override
        public String toString() {
            // For url "a", coverImage "b", title "c" this yields Param{url='a', coverImage='b',
            // title='c'}; a null field appears as 'null'.
            return "Param{" +
                    "url='" + url + '\'' +
                    ", coverImage='" + coverImage + '\'' +
                    ", title='" + title + '\'' +
                    '}';
        }
    }
}
