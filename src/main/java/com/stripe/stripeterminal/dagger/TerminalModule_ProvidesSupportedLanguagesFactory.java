/*
 * Supplies the list of supported language strings from TerminalModule.providesSupportedLanguages.
 * No providers are involved: get calls the module stored at construction, passes the list to a_2.p
 * and returns that same list.
 */
package com.stripe.stripeterminal.dagger;

import androidx.databinding.a_2;

import java.util.List;

import factory.Factory;

public final class TerminalModule_ProvidesSupportedLanguagesFactory implements Factory<List<String>> {
  private final TerminalModule module;

  public TerminalModule_ProvidesSupportedLanguagesFactory(TerminalModule module) {
    this.module = module;
  }

  public static TerminalModule_ProvidesSupportedLanguagesFactory create(TerminalModule module) {
    return new TerminalModule_ProvidesSupportedLanguagesFactory(module);
  }

  public static List<String> providesSupportedLanguages(TerminalModule instance) {
    List<String> languages = instance.providesSupportedLanguages();
    a_2.p(languages);
    return languages;
  }

  @Override
  public List<String> get() {
    return providesSupportedLanguages(module);
  }
}
