package app.di;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;

/**
 * Holds only the singleton component that service components are created against.
 */
public final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    public final SingletonComponentImpl singletonComponent;

    public ServiceComponentBuilder(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    /** The service component injects only the service handed to it, so it is not kept here. */
    @Override
    public ServiceComponentBuilder service(Service service) {
        return this;
    }

    @Override
    public ServiceComponent build() {
        return new ServiceComponentImpl(singletonComponent);
    }
}
