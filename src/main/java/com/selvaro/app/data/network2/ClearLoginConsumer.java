/*
 * Wipes every stored login row whenever it receives an item, ignoring the item's value;
 * LoginRepository.logout2 attaches it after the logout response passes its status check.
 */
package com.selvaro.app.data.network2;

import io.reactivex.functions.Consumer;

final class ClearLoginConsumer implements Consumer<Object> {

    private final LoginRepository repository;

    private ClearLoginConsumer(LoginRepository repository) {
        this.repository = repository;
    }

    static Consumer<Object> create(LoginRepository repository) {
        return new ClearLoginConsumer(repository);
    }

    @Override
    public void accept(Object o) throws Exception {
        repository.daoSession.getLoginInfoEntityDao().deleteAll();
    }
}
