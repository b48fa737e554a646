#!/usr/bin/env python3
"""Merges the app's res/ with the res/ of every Android archive (AAR) into one folder that
Debian's aapt 1 (API 29 framework) takes, and writes the R classes of the library packages.

  merge-res.py merge OUT APP_RES AAR_DIR...   app first, then libraries (first one wins)
  merge-res.py rjava R_TXT OUT_DIR PKG:PKG STYLEABLES_JSON ANDROID_ALL_JAR AAR_DIR...
      R.java of the app's packages (every resource) and of each AAR's package (the names of
      its R.txt), with the ids of the merged R.txt; the styleables get back the android: attrs
      that aapt 1 lacks, at their ids in the run-time android.jar

aapt 1 rejects what AAPT2 writes: <id>/<macro>/<overlayable> tags, an attr defined twice with
other formats, android: attrs newer than its framework (lStar ...), android: attrs twice in a
declare-styleable, inline <aapt:attr> drawables. Those are rewritten or dropped here; the rest
is copied (linked) as it is. The AAR folders under target/ are read, never written.
"""
import json
import os
import re
import shutil
import subprocess
import sys
import xml.etree.ElementTree as ET

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
ANDROID_NS = 'http://schemas.android.com/apk/res/android'
for prefix, uri in (('android', ANDROID_NS), ('app', 'http://schemas.android.com/apk/res-auto'),
                    ('tools', 'http://schemas.android.com/tools'),
                    ('xliff', 'urn:oasis:names:tc:xliff:document:1.2')):
    ET.register_namespace(prefix, uri)

ARRAY_TAGS = {'array', 'string-array', 'integer-array'}
DROP_TAGS = {'overlayable', 'eat-comment', 'skip', 'java-symbol', 'add-resource',
             'staging-public-group', 'staging-public-group-final'}
LOCAL_REF = re.compile(r'@(?!android:|\*android:|\+)([a-z]+)/([A-Za-z0-9_.]+)')
REF = re.compile(r'[@?]\*?android:(?:([a-z-]+)/)?([A-Za-z0-9_.]+)')


def framework_names():
    """Public framework resources ('attr/theme', ...) and all of them (public or private)."""
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True,
                         text=True, check=True).stdout
    public, every = set(), set()
    for m in re.finditer(r'spec resource 0x\w+ android:([\w-]+/[\w.]+): flags=0x(\w+)', out):
        every.add(m.group(1))
        if int(m.group(2), 16) & 0x40000000:
            public.add(m.group(1))
    return public, every


PUBLIC, EVERY = framework_names()


def refs_ok(text):
    """False if the text refers to a framework resource that API 29 lacks (or hides)."""
    for m in REF.finditer(text or ''):
        rtype = m.group(1) or 'attr'
        names = EVERY if '*android:' in m.group(0) else PUBLIC
        if rtype + '/' + m.group(2) not in names:
            return False
    return True


def android_attr_ok(name):
    return name[len('android:'):] if name.startswith('android:') and \
        'attr/' + name[len('android:'):] in PUBLIC else None


def all_text(el):
    return ET.tostring(el, encoding='unicode')


def res_type(el):
    tag = el.tag
    if tag == 'item':
        return el.get('type')
    if tag in ARRAY_TAGS:
        return 'array'
    if tag == 'declare-styleable':
        return 'styleable'
    return tag


def version_of(qualifiers):
    m = re.search(r'(?:^|-)v(\d+)$', qualifiers)
    return int(m.group(1)) if m else 0


class Merger:
    def __init__(self):
        self.values = {}      # qualifiers -> {(type, name): element}
        self.files = {}       # (dir, name without extension) -> (source path, fix)
        self.taken = set()    # (qualifiers, type, name) of values and files
        self.attrs = {}       # attr name -> element (the definition kept)
        self.attr_order = []
        self.dropped = []
        self.macros = {}      # macro name -> value (first wins)
        self.ids = set()      # ids named in files (@id/x, @+id/x)
        self.file_refs = {}   # (dir, file) -> resources the file names
        self.styleables = {}  # styleable -> every attr it names, android: ones aapt lacks too

    def twice(self, key, path):
        """The app's own res/ may define a resource once only (as the Android build says)."""
        if self.app:
            sys.exit('error: %s/%s defined twice in the app (again in %s)' % (key[1], key[2], path))

    def add_dir(self, res, app=False):
        self.app = app
        for d in sorted(os.listdir(res)):
            path = os.path.join(res, d)
            if not os.path.isdir(path):
                continue
            rtype, _, quals = d.partition('-')
            if rtype == 'values':
                for f in sorted(os.listdir(path)):
                    if f.endswith('.xml'):
                        self.add_values(quals, os.path.join(path, f))
            else:
                for f in sorted(os.listdir(path)):
                    self.add_file(d, rtype, quals, os.path.join(path, f))

    # ---- values
    def add_values(self, quals, path):
        root = ET.parse(path).getroot()
        table = self.values.setdefault(quals, {})
        for el in list(root):
            if not isinstance(el.tag, str) or el.tag in DROP_TAGS:
                continue
            if el.tag == 'macro':
                self.macros.setdefault(el.get('name'), (el.text or '').strip())
                continue
            if el.tag == 'public':
                table[('public', el.get('type') + '/' + el.get('name'))] = el
                continue
            if el.tag == 'id':
                el = ET.Element('item', {'type': 'id', 'name': el.get('name')})
            if el.tag == 'dimen' and (el.text or '').strip().endswith('%'):
                text = el.text
                el = ET.Element('item', {'type': 'dimen', 'format': 'fraction',
                                         'name': el.get('name')})
                el.text = text
            if el.tag == 'item' and el.get('type') == 'id':
                el.text = None
            name = el.get('name')
            rtype = res_type(el)
            if not name or not rtype:
                continue
            if rtype == 'attr':
                self.add_attr(el)
                continue
            if rtype == 'styleable':
                self.add_styleable(table, el)
                continue
            key = (quals, rtype, name)
            if key in self.taken:
                self.twice(key, path)
                continue
            if rtype == 'style':
                if not refs_ok(el.get('parent')):
                    self.dropped.append('style %s/%s (parent)' % (quals, name))
                    continue
                for item in list(el):
                    iname = item.get('name', '')
                    if (iname.startswith('android:') and not android_attr_ok(iname)) \
                            or not refs_ok(item.text):
                        el.remove(item)
                        self.dropped.append('style %s/%s item %s' % (quals, name, iname))
            elif not refs_ok(all_text(el)):
                self.dropped.append('%s %s/%s' % (rtype, quals, name))
                continue
            self.taken.add(key)
            table[(rtype, name)] = el

    def add_attr(self, el):
        name = el.get('name')
        if name.startswith('android:'):
            return
        defines = el.get('format') is not None or len(el)
        old = self.attrs.get(name)
        if old is None or (defines and old.get('format') is None and not len(old)):
            new = ET.Element('attr', dict(el.attrib))
            new.extend(list(el))
            if old is None:
                self.attr_order.append(name)
            self.attrs[name] = new
        elif defines and not len(old) and not len(el) and el.get('format'):
            formats = (old.get('format') or '').split('|')
            for f in el.get('format').split('|'):
                if f not in formats:
                    formats.append(f)
            old.set('format', '|'.join(f for f in formats if f))

    def add_styleable(self, table, el):
        styleable = table.get(('styleable', el.get('name')))
        if styleable is None:
            styleable = table[('styleable', el.get('name'))] = ET.Element(
                'declare-styleable', {'name': el.get('name')})
        have = {a.get('name') for a in styleable}
        full = self.styleables.setdefault(el.get('name'), [])
        for child in el:
            if child.tag != 'attr':
                continue
            name = child.get('name')
            if name not in full:
                full.append(name)
            self.add_attr(child)
            if name in have or (name.startswith('android:') and not android_attr_ok(name)):
                continue
            have.add(name)
            styleable.append(ET.Element('attr', {'name': name}))

    # ---- files
    def add_file(self, d, rtype, quals, path):
        name = os.path.basename(path).split('.')[0]
        key = (quals, rtype, name)
        if key in self.taken:
            self.twice(key, path)
            return
        fix = None
        if path.endswith('.xml') and rtype != 'raw':
            # tools: attributes are for the IDE; aapt reads none of them
            text = re.sub(r'\stools:\w+\s*=\s*"[^"]*"', '', open(path, encoding='utf-8').read())
            self.ids.update(re.findall(r'@\+?id/(\w+)', text))
            self.file_refs[(d, os.path.basename(path))] = set(LOCAL_REF.findall(text))
            if 'aapt:attr' in text or '@macro/' in text:
                fix = set()
            bad_attrs = {a for a in re.findall(r'\sandroid:([A-Za-z_]+)\s*=', text)
                         if 'attr/' + a not in PUBLIC}
            bad_refs = not refs_ok(text)
            if bad_refs and version_of(quals) > 29:
                self.dropped.append('%s/%s (API %d)' % (d, name, version_of(quals)))
                return
            if bad_attrs or bad_refs:
                fix = (fix or set()) | bad_attrs
        self.taken.add(key)
        self.files[(d, os.path.basename(path))] = (path, fix)

    def drop_dangling(self):
        """Drops, until none is left, what names a resource that nothing defines (one that
        was dropped above), as aapt 1 would fail on it."""
        while True:
            defined = {('id', n) for n in self.ids}
            for table in self.values.values():
                defined.update(k for k in table if k[0] != 'public')
            defined.update(('attr', n) for n in self.attrs)
            for d, f in self.files:
                defined.add((d.split('-')[0], f.split('.')[0]))
            gone = 0
            for quals, table in self.values.items():
                for key, el in list(table.items()):
                    if key[0] in ('public', 'styleable', 'id'):
                        continue
                    text = ''.join((t.text or '') + ' ' + ' '.join(t.attrib.values()) + ' '
                                   for t in el.iter())
                    text = self.expand_macros(text)
                    missing = [r for r in LOCAL_REF.findall(text)
                               if r[0] not in ('macro', 'id') and r not in defined]
                    if missing:
                        del table[key]
                        self.dropped.append('%s %s/%s (names %s/%s)' % (key[0], quals, key[1],
                                                                        *missing[0]))
                        gone += 1
            for (d, f), refs in self.file_refs.items():
                if (d, f) not in self.files:
                    continue
                missing = [r for r in refs if r[0] not in ('macro', 'id') and r not in defined]
                if missing:
                    del self.files[(d, f)]
                    self.dropped.append('%s/%s (names %s/%s)' % (d, f, *missing[0]))
                    gone += 1
            if not gone:
                return

    # ---- output
    def write(self, out):
        self.drop_dangling()
        if os.path.exists(out):
            shutil.rmtree(out)
        for (d, f), (path, fix) in self.files.items():
            os.makedirs(os.path.join(out, d), exist_ok=True)
            target = os.path.join(out, d, f)
            if fix is None:
                os.link(path, target)
                continue
            text = self.expand_macros(open(path, encoding='utf-8').read())
            if 'aapt:attr' in text:
                text = self.extract_inline(out, d, f, text)
            for a in fix:
                text = re.sub(r'\s+android:%s\s*=\s*"[^"]*"' % a, '', text)
            # attributes whose value names a framework resource API 29 lacks
            text = re.sub(r'\s+[\w:]+\s*=\s*"([@?]\*?android:[^"]*)"',
                          lambda m: m.group(0) if refs_ok(m.group(1)) else '', text)
            open(target, 'w', encoding='utf-8').write(text)
        table = self.values.setdefault('', {})
        for name in sorted(self.ids):
            if ('id', name) not in table:
                table[('id', name)] = ET.Element('item', {'type': 'id', 'name': name})
        if self.attrs:
            for name in self.attr_order:
                table[('attr', name)] = self.attrs[name]
        for quals, table in self.values.items():
            if not table:
                continue
            root = ET.Element('resources')
            for (rtype, name), el in table.items():
                for sub in el.iter():
                    if sub.text and '@macro/' in sub.text:
                        sub.text = self.expand_macros(sub.text)
                root.append(el)
            d = os.path.join(out, 'values' + ('-' + quals if quals else ''))
            os.makedirs(d, exist_ok=True)
            ET.ElementTree(root).write(os.path.join(d, 'values.xml'), encoding='utf-8',
                                       xml_declaration=True)


    def expand_macros(self, text):
        for _ in range(10):
            new = re.sub(r'@macro/(\w+)', lambda m: self.macros.get(m.group(1), m.group(0)), text)
            if new == text:
                break
            text = new
        return text

    def extract_inline(self, out, d, f, text):
        """Each <aapt:attr name="android:x"><child/></aapt:attr> becomes a file of its own in
        the same folder, named by android:x="@type/file__N", as AAPT2 does."""
        aapt_ns = '{http://schemas.android.com/aapt}attr'
        root = ET.fromstring(text.encode('utf-8'))
        base, rtype = f.split('.')[0], d.split('-')[0]
        count = [0]

        def walk(el):
            for child in list(el):
                if child.tag == aapt_ns:
                    inner = [c for c in child if isinstance(c.tag, str)][0]
                    walk(inner)
                    name = '%s__%d' % (base, count[0])
                    count[0] += 1
                    ET.ElementTree(inner).write(os.path.join(out, d, name + '.xml'),
                                                encoding='utf-8', xml_declaration=True)
                    attr = child.get('name')
                    if attr.startswith('android:'):
                        attr = '{%s}%s' % (ANDROID_NS, attr[len('android:'):])
                    el.set(attr, '@%s/%s' % (rtype, name))
                    el.remove(child)
                else:
                    walk(child)
        walk(root)
        return ET.tostring(root, encoding='unicode')


def order_aars(dirs):
    """Libraries that use more resources (more R.txt lines: they depend on more) come first."""
    def size(d):
        p = os.path.join(d, 'R.txt')
        return sum(1 for _ in open(p)) if os.path.exists(p) else 0
    return sorted(dirs, key=lambda d: -size(d))


def merge(out, app_res, aars):
    m = Merger()
    if os.path.isdir(app_res):
        m.add_dir(app_res, app=True)
    for d in order_aars(aars):
        if os.path.isdir(os.path.join(d, 'res')):
            m.add_dir(os.path.join(d, 'res'))
    m.write(out)
    with open(out + '.dropped.txt', 'w') as f:
        f.write('\n'.join(m.dropped) + '\n')
    with open(out + '.styleables.json', 'w') as f:
        json.dump(m.styleables, f)


# ---- R classes of the libraries
def read_rtxt(path):
    table = {}
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) == 4:
            table[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return table


def write_r(pkg, merged, keys, out_dir):
    types = {}
    for key in keys:
        if key in merged:
            types.setdefault(key[0], []).append(key[1])
    if not types:
        return
    lines = ['package %s;' % pkg, '', '/** Resource ids of %s, from the merged resources. */' % pkg,
             'public final class R {', '  private R() {}']
    for rtype in sorted(types):
        lines.append('  public static final class %s {' % rtype)
        lines.append('    private %s() {}' % rtype)
        for name in sorted(types[rtype]):
            kind, value = merged[(rtype, name)]
            jtype = 'int[]' if kind == 'int[]' else 'int'
            lines.append('    public static final %s %s = %s;' % (jtype, name, value))
        lines.append('  }')
    lines.append('}')
    path = os.path.join(out_dir, *pkg.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write('\n'.join(lines) + '\n')


def android_attr_ids(android_jar):
    """android.R.attr of the run-time platform (Robolectric's android-all), name -> id."""
    if not android_jar or not os.path.exists(android_jar):
        return {}
    out = subprocess.run(['javap', '-constants', '-cp', android_jar, 'android.R$attr'],
                         capture_output=True, text=True, check=True).stdout
    return {m.group(1): int(m.group(2)) for m in
            re.finditer(r'public static final int (\w+) = (-?\d+);', out)}


def styleables_with_android_attrs(merged, styleables, android_ids):
    """Redoes each declare-styleable's array and indices with the android: attrs that aapt 1
    (API 29) had to leave out (android:lStar ...), at their run-time ids, as the libraries'
    classes read R.styleable.X_android_lStar. The array stays sorted by id, as aapt sorts it."""
    for key in [k for k in merged if k[0] == 'styleable']:
        del merged[key]
    for name, attrs in styleables.items():
        ids = []
        for attr in attrs:
            if attr.startswith('android:'):
                rid = android_ids.get(attr[len('android:'):])
            else:
                rid = merged.get(('attr', attr), (None, None))[1]
                rid = int(rid, 16) if rid else None
            if rid is not None:
                ids.append((rid, attr.replace(':', '_')))
        ids.sort()
        merged[('styleable', name)] = ('int[]', '{ %s }' % ', '.join('0x%08x' % i for i, _ in ids) if ids else '{ }')
        for index, (_, attr) in enumerate(ids):
            merged[('styleable', '%s_%s' % (name, attr))] = ('int', str(index))


def rjava(r_txt, out_dir, app_packages, styleables_json, android_jar, aars):
    """The app's packages get every resource; each library its R.txt's names."""
    merged = read_rtxt(r_txt)
    android_ids = android_attr_ids(android_jar)
    if android_ids:
        styleables_with_android_attrs(merged, json.load(open(styleables_json)), android_ids)
    for pkg in app_packages:
        write_r(pkg, merged, merged.keys(), out_dir)
    for d in aars:
        manifest = os.path.join(d, 'AndroidManifest.xml')
        rtxt = os.path.join(d, 'R.txt')
        if not os.path.exists(manifest) or not os.path.exists(rtxt):
            continue
        m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8', errors='replace').read())
        if m and m.group(1) not in app_packages:
            write_r(m.group(1), merged, read_rtxt(rtxt).keys(), out_dir)


if __name__ == '__main__':
    if sys.argv[1] == 'merge':
        merge(sys.argv[2], sys.argv[3], sys.argv[4:])
    elif sys.argv[1] == 'rjava':
        rjava(sys.argv[2], sys.argv[3], sys.argv[4].split(':'), sys.argv[5], sys.argv[6],
              sys.argv[7:])
