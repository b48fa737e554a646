#!/usr/bin/env python3
"""Writes the view binding class of each layout, as Android's view binding does.

  view-binding.py RES_DIR MANIFEST SOURCES_DIR OUT_DIR

For res/layout*/foo_bar.xml: class FooBarBinding in <manifest package>.databinding, and also in
every other *.databinding package from which SOURCES_DIR imports that class name. One public
final field per view with an android:id (camelCase of the id; typed by the view's tag, or for an
<include> with an id, the included layout's binding), getRoot(), inflate(...), bind(View) that
throws NullPointerException("Missing required view with ID: ...") for a view that is missing.
A layout in several configurations (layout-land ...) gets the fields of all of them; a view
missing in some is @Nullable and not required. tools:viewBindingIgnore and
tools:viewBindingType are honoured. Fields (and the constructor's parameters after the root)
are in the order of their names.
"""
import os
import re
import sys
import xml.etree.ElementTree as ET

ANDROID = '{http://schemas.android.com/apk/res/android}'
TOOLS = '{http://schemas.android.com/tools}'
VIEW_PACKAGE = {'View': 'android.view', 'ViewGroup': 'android.view', 'ViewStub': 'android.view',
                'SurfaceView': 'android.view', 'TextureView': 'android.view',
                'WebView': 'android.webkit'}
SKIP_TAGS = {'fragment', 'requestFocus', 'tag'}
NONNULL, NULLABLE = '@androidx.annotation.NonNull', '@androidx.annotation.Nullable'


def class_name(layout):
    return ''.join(p[:1].upper() + p[1:] for p in layout.split('_') if p) + 'Binding'


def field_name(id_name):
    parts = [p for p in re.split(r'[^A-Za-z0-9]+', id_name) if p]
    name = parts[0] + ''.join(p[:1].upper() + p[1:] for p in parts[1:])
    return name[:1].lower() + name[1:]


def view_type(tag):
    if '.' in tag:
        return tag.replace('$', '.')
    return '%s.%s' % (VIEW_PACKAGE.get(tag, 'android.widget'), tag)


def parse_id(value):
    """('name', 'R.id expression') of @+id/name, @id/name, @android:id/name; None otherwise."""
    m = re.match(r'@\+?(android:)?id/(\w+)$', value or '')
    if not m:
        return None
    return m.group(2), ('android.R.id.' if m.group(1) else 'R.id.') + m.group(2)


class Layout:
    """One configuration of a layout: root type, merge or not, views with ids."""

    def __init__(self, path):
        self.root = ET.parse(path).getroot()
        self.ignore = self.root.get(TOOLS + 'viewBindingIgnore') == 'true' or \
            self.root.tag == 'layout'   # a data binding layout gets no view binding class
        self.merge = self.root.tag == 'merge'
        self.root_type = 'android.view.View' if self.merge else self.type_of(self.root)
        self.views = {}     # field -> dict(id=, ref=, type=, include=, root=)
        if not self.ignore:
            self.walk(self.root, True)

    @staticmethod
    def type_of(el):
        override = el.get(TOOLS + 'viewBindingType')
        if override:
            return view_type(override)
        if el.tag == 'view' and el.get('class'):
            return view_type(el.get('class'))
        return view_type(el.tag)

    def walk(self, el, is_root=False):
        if el.tag in SKIP_TAGS:
            return
        parsed = parse_id(el.get(ANDROID + 'id'))
        if parsed and el.tag != 'merge':
            name, ref = parsed
            view = {'id': name, 'ref': ref, 'root': is_root, 'include': None}
            if el.tag == 'include':
                layout = re.match(r'@layout/(\w+)$', el.get('layout', ''))
                view['include'] = layout.group(1) if layout else None
                view['type'] = None
            else:
                view['type'] = self.type_of(el)
            self.views.setdefault(field_name(name), view)
        if el.tag != 'include':
            for child in el:
                if isinstance(child.tag, str):
                    self.walk(child)


def read_layouts(res_dir):
    layouts = {}
    for d in sorted(os.listdir(res_dir)) if os.path.isdir(res_dir) else []:
        if d != 'layout' and not d.startswith('layout-'):
            continue
        for f in sorted(os.listdir(os.path.join(res_dir, d))):
            if f.endswith('.xml'):
                layouts.setdefault(f[:-4], []).append(Layout(os.path.join(res_dir, d, f)))
    return layouts


def imported_packages(sources_dir):
    """Binding class name -> the *.databinding packages that the sources import it from."""
    found = {}
    pattern = re.compile(r'^import\s+((?:\w+\.)*databinding)\.(\w+Binding)\b', re.M)
    for top, _, files in os.walk(sources_dir):
        for f in files:
            if f.endswith(('.kt', '.java')):
                text = open(os.path.join(top, f), encoding='utf-8', errors='replace').read()
                if 'databinding' in text:
                    for pkg, cls in pattern.findall(text):
                        found.setdefault(cls, set()).add(pkg)
    return found


class Generator:
    def __init__(self, layouts, app_package, packages_of):
        self.layouts = layouts
        self.r = app_package + '.R'
        self.default = app_package + '.databinding'
        self.packages_of = packages_of   # layout -> packages it is written in

    def binding_of(self, layout, package):
        if layout not in self.layouts or all(c.ignore for c in self.layouts[layout]):
            return None
        pkgs = self.packages_of[layout]
        return '%s.%s' % (package if package in pkgs else self.default, class_name(layout))

    def source(self, layout, package):
        configs = [c for c in self.layouts[layout] if not c.ignore]
        merge = all(c.merge for c in configs)
        roots = {c.root_type for c in configs}
        root_type = roots.pop() if len(roots) == 1 else 'android.view.View'
        fields = {}
        for c in configs:
            for name, view in c.views.items():
                fields.setdefault(name, []).append(view)
        members = []
        for name in sorted(fields):
            views = fields[name]
            first = views[0]
            includes = {v['include'] for v in views}
            include = includes.pop() if len(includes) == 1 else None
            if include and self.binding_of(include, package) and all(v['include'] for v in views):
                jtype = self.binding_of(include, package)
            else:
                include = None
                types = {v['type'] or 'android.view.View' for v in views}
                jtype = types.pop() if len(types) == 1 else 'android.view.View'
            members.append({'name': name, 'type': jtype, 'ref': first['ref'], 'id': first['id'],
                            'required': len(views) == len(configs),
                            'root': all(v['root'] for v in views), 'include': include})
        cls = class_name(layout)
        out = ['// Generated by scripts/view-binding.py from res/layout*/%s.xml' % layout,
               'package %s;' % package, '',
               'import %s;' % self.r, '',
               '/** View binding of layout %s. */' % layout,
               'public final class %s {' % cls,
               '  %s' % NONNULL, '  private final %s rootView;' % root_type, '']
        for m in members:
            out += ['  %s' % (NONNULL if m['required'] else NULLABLE),
                    '  public final %s %s;' % (m['type'], m['name']), '']
        params = ['%s %s rootView' % (NONNULL, root_type)] + [
            '%s %s %s' % (NONNULL if m['required'] else NULLABLE, m['type'], m['name'])
            for m in members]
        out.append('  public %s(%s) {' % (cls, ', '.join(params)))
        out.append('    this.rootView = rootView;')
        out += ['    this.%s = %s;' % (m['name'], m['name']) for m in members]
        out += ['  }', '',
                '  %s' % NONNULL, '  public %s getRoot() {' % root_type,
                '    return rootView;', '  }', '']
        if merge:
            out += ['  %s' % NONNULL,
                    '  public static %s inflate(%s android.view.LayoutInflater inflater,' % (cls, NONNULL),
                    '      %s android.view.ViewGroup parent) {' % NONNULL,
                    '    if (parent == null) {',
                    '      throw new NullPointerException("parent");',
                    '    }',
                    '    inflater.inflate(R.layout.%s, parent);' % layout,
                    '    return bind(parent);', '  }', '']
        else:
            out += ['  %s' % NONNULL,
                    '  public static %s inflate(%s android.view.LayoutInflater inflater) {' % (cls, NONNULL),
                    '    return inflate(inflater, null, false);', '  }', '',
                    '  %s' % NONNULL,
                    '  public static %s inflate(%s android.view.LayoutInflater inflater,' % (cls, NONNULL),
                    '      %s android.view.ViewGroup parent, boolean attachToParent) {' % NULLABLE,
                    '    android.view.View root = inflater.inflate(R.layout.%s, parent, false);' % layout,
                    '    if (attachToParent) {', '      parent.addView(root);', '    }',
                    '    return bind(root);', '  }', '']
        out += ['  %s' % NONNULL,
                '  public static %s bind(%s android.view.View rootView) {' % (cls, NONNULL),
                '    int id;', '    missingId: {']
        for m in members:
            n = m['name']
            if m['root'] and not merge:
                out.append('      %s %s = (%s) rootView;' % (m['type'], n, m['type']))
                continue
            out.append('      id = %s;' % m['ref'])
            included_merge = m['include'] and all(c.merge for c in self.layouts[m['include']]
                                                  if not c.ignore)
            if m['include'] and included_merge:
                # a <merge> layout's views sit in the parent: the include's id is gone
                out.append('      %s %s = %s.bind(rootView);' % (m['type'], n, m['type']))
                continue
            found = 'view_' + n if m['include'] else n
            vtype = 'android.view.View' if m['include'] else m['type']
            out.append('      %s %s = rootView.findViewById(id);' % (vtype, found))
            if m['required']:
                out += ['      if (%s == null) {' % found, '        break missingId;', '      }']
            if m['include']:
                bound = '%s.bind(%s)' % (m['type'], found)
                if not m['required']:
                    bound = '%s == null ? null : %s' % (found, bound)
                out.append('      %s %s = %s;' % (m['type'], n, bound))
        out.append('      return new %s(%s);' % (cls, ', '.join(
            ['(%s) rootView' % root_type if root_type != 'android.view.View' else 'rootView'] +
            [m['name'] for m in members])))
        if not any('break missingId;' in line for line in out):
            # no view can be missing (a layout without required ids): the method ends in the
            # missingId block, with no throw after it, which javac would find unreachable
            out.append('    }')
            out += ['  }', '}']
            return '\n'.join(out) + '\n'
        out += ['    }',
                '    String missingId = rootView.getResources().getResourceName(id);',
                '    throw new NullPointerException("Missing required view with ID: ".concat(missingId));',
                '  }', '}']
        return '\n'.join(out) + '\n'


def main(res_dir, manifest, sources_dir, out_dir):
    app_package = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
    layouts = read_layouts(res_dir)
    imports = imported_packages(sources_dir) if os.path.isdir(sources_dir) else {}
    packages_of = {name: {app_package + '.databinding'} | imports.get(class_name(name), set())
                   for name in layouts}
    gen = Generator(layouts, app_package, packages_of)
    count = 0
    for name, configs in layouts.items():
        if all(c.ignore for c in configs):
            continue
        for package in sorted(packages_of[name]):
            path = os.path.join(out_dir, *package.split('.'), class_name(name) + '.java')
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, 'w', encoding='utf-8') as f:
                f.write(gen.source(name, package))
            count += 1
    return count


if __name__ == '__main__':
    main(*sys.argv[1:5])
