package app.di;

import kg.ViewModelProviderFactory;

import ng.GeneratedComponent;

/**
 * Base abstract class for ViewModel dagger components
 */
public abstract class ViewModelComponentBase implements ViewModelProviderFactory.ViewModelMapEntryPoint,
        GeneratedComponent {

}
